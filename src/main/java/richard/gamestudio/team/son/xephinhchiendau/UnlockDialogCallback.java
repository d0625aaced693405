/*
 * Callback for the unlock alert shown by RosterHeroSlot; completing it does nothing.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.engine.CompletionListener;

class UnlockDialogCallback implements CompletionListener
{
	final RosterHeroSlot owner;
	UnlockDialogCallback(RosterHeroSlot owner)
	{
		this.owner = owner;
	}
	@Override
	public void onComplete() {
	}
}
