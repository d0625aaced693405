/*
 * Effect sequence that, when finished, shows the spin result for its stored indices and then
 * resets the round two seconds later through ReturnCallback.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.DelayAction;
import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;

class SequenceAfterAnimation extends EffectSequence
{
	final QuayBai_Activity activity;
	private final int cardIndex;
	private final int rowIndex;
	private final int colIndex;

	SequenceAfterAnimation(QuayBai_Activity activity, Effect[] effects, int cardIndex, int rowIndex, int colIndex)
	{
		super(effects);
		this.activity = activity;
		this.cardIndex = cardIndex;
		this.rowIndex = rowIndex;
		this.colIndex = colIndex;
	}

	protected void onSequenceEnd(GameEvent e)
	{
		super.dispatch(e);
		activity.showSpinResult(cardIndex, rowIndex, colIndex);
		// The delay is scheduled on the wheel base sprite, so resetRound runs 2 seconds after
		// showSpinResult.
		DelayAction delay = new DelayAction(2, new ReturnCallback(this));
		activity.wheelBaseSprite.schedule(delay);

	}

	@Override
	protected void c(Object e)
	{
		onSequenceEnd((GameEvent) e);
	
	}
}
