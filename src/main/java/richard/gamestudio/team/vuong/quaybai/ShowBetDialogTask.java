/*
 * Shows the bet dialog on the UI thread. It builds the dialog once from the table amount, the
 * player's gold and the current bet, and reuses it until a listener clears it.
 */
package richard.gamestudio.team.vuong.quaybai;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.quanglong.suongame.GameHelper;

class ShowBetDialogTask implements Runnable
{
	final IdleCheckListener parent;

	ShowBetDialogTask(IdleCheckListener parent)
	{
		this.parent = parent;
	}

	@Override
	public void run()
	{
		if (parent.activity.gameHelper == null)
		{
			parent.activity.gameHelper = new GameHelper(parent.activity, parent.activity.tableInfo.amount, BaseStudioActivity.dialog.gold, parent.activity.betAmount);
			parent.activity.gameHelper.okListener = new BetConfirmListener(this);
			parent.activity.gameHelper.cancelListener = new BetCancelListener(this);
		}

		// show() is skipped while the dialog is already up, so repeated idle checks open only one
		// dialog.
		if (!parent.activity.gameHelper.isShowing())
		{
			parent.activity.gameHelper.show();
		}
	}
}
