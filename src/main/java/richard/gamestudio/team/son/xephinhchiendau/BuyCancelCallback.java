/*
 * Clears the activity's isDialogOpen flag when the purchase question is cancelled, so
 * BuyHeroButton can open another dialog.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.engine.CompletionListener;

class BuyCancelCallback implements CompletionListener
{
	final BuyHeroButton owner;
	BuyCancelCallback(BuyHeroButton owner)
	{
		this.owner = owner;
	}
	@Override
	public void onComplete() {
		owner.activity.isDialogOpen = false;
	}
}
