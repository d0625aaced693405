/*
 * Shake sequence built by StartDealCallback for the plate sprite; when it ends it dispatches the
 * end event and then calls reset() on itself.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;

class ZoomSequence extends EffectSequence
{
	final StartDealCallback parent;

	ZoomSequence(StartDealCallback parent, Effect... effects)
	{
		super(effects);
		this.parent = parent;
	}

	protected void onAnimationEnd(GameEvent e)
	{
		super.dispatch(e);
		reset();
	}

	@Override
	protected void c(Object e)
	{
		onAnimationEnd((GameEvent) e);
	
	}
}
