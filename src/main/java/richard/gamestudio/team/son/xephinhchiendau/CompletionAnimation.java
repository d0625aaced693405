/*
 * Linear tween for a TimedAction that, when it finishes, posts a RunAfterAnimation to the
 * scheduler; that task calls the owner's onTriggered and then removes the owner sprite. The
 * finishing work runs from the posted task, not inside c itself.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEvent;
import unnamed.LinearTween;
import unnamed.ResourceConfig;

class CompletionAnimation extends LinearTween
{
	final TimedAction owner;
	private final ResourceConfig scheduler;
	CompletionAnimation(TimedAction owner, float duration, float x1, float x2, float y1, float y2, ResourceConfig scheduler)
	{
		super(duration, x1, x2, y1, y2);
		this.owner = owner;
		this.scheduler = scheduler;
	}
	@Override
	protected void c(GameEvent e)
	{
		super.onFinished(e);
		scheduler.post(new RunAfterAnimation(this));
	}
}
