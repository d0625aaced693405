/*
 * Effect sequence that, when it ends, dispatches the end event through the base class and then
 * calls reset() on itself.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;

class LoopSequence extends EffectSequence
{
	final QuayBai_Activity activity;

	LoopSequence(QuayBai_Activity activity, Effect... effects)
	{
		super(effects);
		this.activity = activity;
	}

	protected void onSequenceEnd(GameEvent e)
	{
		super.dispatch(e);
		reset();
	}

	@Override
	protected void c(Object e)
	{
		onSequenceEnd((GameEvent) e);
	
	}
}
