/*
 * Clears isDialogOpen when the not-enough-money dialog is cancelled, so BuyHeroButton accepts
 * touches again.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.engine.CompletionListener;

class BuyInsufficientCancelCallback implements CompletionListener
{
	final BuyHeroButton owner;
	BuyInsufficientCancelCallback(BuyHeroButton owner)
	{
		this.owner = owner;
	}
	@Override
	public void onComplete() {
		owner.activity.isDialogOpen = false;
	}
}
