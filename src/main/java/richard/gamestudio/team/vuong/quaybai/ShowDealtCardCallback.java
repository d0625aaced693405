/*
 * Delay callback that starts the wheel spin for the stored card, row and column indices once its
 * delay has passed.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.DelayAction;
import unnamed.DelayCallback;

class ShowDealtCardCallback implements DelayCallback
{
	final QuayBai_Activity activity;
	private final int cardIndex;
	private final int rowIndex;
	private final int colIndex;

	ShowDealtCardCallback(QuayBai_Activity activity, int cardIndex, int rowIndex, int colIndex)
	{
		this.activity = activity;
		this.cardIndex = cardIndex;
		this.rowIndex = rowIndex;
		this.colIndex = colIndex;
	}

	@Override
	public void onTimePassed(DelayAction action)
	{
		activity.spinWheel(cardIndex, rowIndex, colIndex);
	}
}
