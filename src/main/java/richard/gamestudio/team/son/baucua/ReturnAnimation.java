/*
 * A straight-line tween for the bowl's return after a shake. When it finishes, it registers a
 * DelayAction of 2 on the shaker, and that delay's AnimationCallback then ends the shake.
 */
package richard.gamestudio.team.son.baucua;

import unnamed.DelayAction;
import unnamed.GameEvent;
import unnamed.LinearTween;

class ReturnAnimation extends LinearTween {
	final ShakeAnimation shakeAnimation;

	ReturnAnimation(ShakeAnimation shakeAnimation, float duration,
			float actorStartX, float actorStartY, float actorEndX, float actorEndY) {
		super(duration, actorStartX, actorStartY, actorEndX, actorEndY);
		this.shakeAnimation = shakeAnimation;
	}

	@Override
	protected void c(GameEvent event) {
		super.onModifierFinished(event);		
		shakeAnimation.owner.registerUpdateHandler(new DelayAction(2, false, new AnimationCallback(this)));
	}
}
