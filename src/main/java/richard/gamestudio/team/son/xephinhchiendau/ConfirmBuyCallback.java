/*
 * Runs when a purchase is confirmed: sends the chosen hero as a single bit, then reopens the
 * dialog gate.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.engine.CompletionListener;

class ConfirmBuyCallback implements CompletionListener
{
	final BuyHeroButton owner;
	ConfirmBuyCallback(BuyHeroButton owner )
	{
		this.owner = owner;
	}
	@Override
	public void onComplete() {
		// Index 2 gives 2^3 = 8, so hero index i maps to bit i+1 and bit 0 is never sent.
		owner.activity.sendBuyHero((long)Math.pow(2, owner.activity.tablePlayerSelector.index+1));
			owner.activity.isDialogOpen = false;
	}
}
