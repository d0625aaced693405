/*
 * Clears isDialogOpen when the not-enough-money dialog's first action completes, letting
 * BuyHeroButton open dialogs again.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.engine.CompletionListener;

class BuyInsufficientDismissCallback implements CompletionListener
{
	final BuyHeroButton owner;
	BuyInsufficientDismissCallback(BuyHeroButton owner)
	{
		this.owner = owner;
	}
	@Override
	public void onComplete() {
		owner.activity.isDialogOpen = false;
	}
}
