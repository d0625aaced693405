/*
 * Tint effect that, when it ends, dispatches the end event and then starts the bomb sprite's
 * vibrate with a pattern of three 100s and a VibrateListener that carries the card, row and column
 * indices.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.ColorTint;
import unnamed.Easing;
import unnamed.GameEvent;

class VibrateMoveAnimation extends ColorTint
{
	final QuayBai_Activity activity;
	private final int cardIndex;
	private final int rowIndex;
	private final int colIndex;

	VibrateMoveAnimation(QuayBai_Activity activity, float x, float y, float duration, Easing easing, int cardIndex, int rowIndex, int colIndex)
	{
		super(x, y, duration, easing);
		this.activity = activity;
		this.cardIndex = cardIndex;
		this.rowIndex = rowIndex;
		this.colIndex = colIndex;
	}

	protected void onVibrateEnd(GameEvent e)
	{
		super.dispatch(e);
		activity.bombSprite.vibrate(new long[]
		{ 100, 100, 100 }, 0, 2, false, new VibrateListener(this, cardIndex, rowIndex, colIndex));

	}

	@Override
	protected void c(Object e)
	{
		// c casts its argument to GameEvent and forwards it to onVibrateEnd.
		onVibrateEnd((GameEvent) e);

	}
}
