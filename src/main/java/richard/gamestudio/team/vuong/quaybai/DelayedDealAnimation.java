/*
 * Tween that, after its normal end handling, asks the activity to highlight matches for the stored
 * card, row and column indices.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.GameEvent;
import unnamed.Tween;

class DelayedDealAnimation extends Tween
{
	final QuayBai_Activity activity;
	private final int cardIndex;
	private final int rowIndex;
	private final int colIndex;

	DelayedDealAnimation(QuayBai_Activity activity, float startX, float startY, float endX, float endY, float startSize, float endSize, int cardIndex, int rowIndex, int colIndex)
	{
		super(startX, startY, endX, endY, startSize, endSize);
		this.activity = activity;
		this.cardIndex = cardIndex;
		this.rowIndex = rowIndex;
		this.colIndex = colIndex;
	}

	protected void onDelayEnd(GameEvent e)
	{
		super.dispatch(e);
		activity.highlightMatches(cardIndex, rowIndex, colIndex);
	}

	@Override
	protected void c(Object e)
	{
		// c casts its argument to GameEvent and routes it here; an argument of any other type
		// throws ClassCastException.
		onDelayEnd((GameEvent) e);
	}
}
