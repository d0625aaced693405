/*
 * When the bet dialog is cancelled, drops the activity's dialog reference so the next
 * ShowBetDialogTask builds a new one, and leaves betAmount unchanged.
 */
package richard.gamestudio.team.vuong.quaybai;

import richard.gamestudio.engine.CompletionListener;

class BetCancelListener implements CompletionListener
{
	final ShowBetDialogTask parent;

	BetCancelListener(ShowBetDialogTask parent)
	{
		this.parent = parent;
	}

	@Override
	public void onComplete()
	{
		parent.parent.activity.gameHelper = null;
	}
}
