/*
 * When the bet dialog is confirmed, copies its current bet into betAmount, shows it formatted in
 * the bet label, then drops the dialog so it is rebuilt with the new amount next time.
 */
package richard.gamestudio.team.vuong.quaybai;

import viet.casino.bigfun.R;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.StudioUtils;

class BetConfirmListener implements CompletionListener
{
	final ShowBetDialogTask parent;

	BetConfirmListener(ShowBetDialogTask parent)
	{
		this.parent = parent;
	}

	@Override
	public void onComplete()
	{
		parent.parent.activity.betAmount = (int) parent.parent.activity.gameHelper.getCurrentBet();
		parent.parent.activity.betLabel.setText(parent.parent.activity.getResources().getString(R.string.table_betbet) + StudioUtils.formatWithSuffix(parent.parent.activity.betAmount));
		parent.parent.activity.gameHelper = null;
	}
}
