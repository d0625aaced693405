/*
 * Tint effect placed on the smoke sprite that, when it ends, dispatches the end event and then
 * resets the round.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.ColorTint;
import unnamed.GameEvent;

class ScaleAnimation extends ColorTint
{
	final ScaleAnimationStarter parent;

	ScaleAnimation(ScaleAnimationStarter parent, float x, float y, float duration)
	{
		super(x, y, duration);
		this.parent = parent;
	}

	protected void onScaleEnd(GameEvent e)
	{
		super.dispatch(e);
		parent.activity.resetRound();
	
	}

	@Override
	protected void c(Object e)
	{
		onScaleEnd((GameEvent) e);

	}
}
