/*
 * An fl whose c callback acts differently on its first call: it calls a with 0.05, target - 0.15
 * and target. On later calls it applies m(target) to the sprite instead. Either way the base c
 * runs afterwards.
 */
package richard.gamestudio.team.son;

import unnamed.ep;
import unnamed.fl;
import unnamed.gj;

class SeatPulseSprite extends fl {
	private final float target;
	private final gj sprite;
	boolean firstPulse = true;

	SeatPulseSprite(float duration, float s, float e, float target,
			gj sprite) {
		super(duration, s, e);
		this.target = target;
		this.sprite = sprite;
	}

	protected void onPulse(ep spriteEntityModifier) {
		if (firstPulse) {
			firstPulse = false;
			a( 0.05F, target-0.15f,
					target);
		} else {
			sprite.m(target);
		}
		super.c( spriteEntityModifier);
	}

	@Override
	protected void c(Object o) {
		onPulse((ep) o);
	}
}
