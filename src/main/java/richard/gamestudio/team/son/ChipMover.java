/*
 * Moves a chip from its seat toward a target: startMove builds a ChipMoveModifier from the seat's
 * h() and i() to the target's plus a random jitter, timed by distance over a fixed speed.
 */
package richard.gamestudio.team.son;

import unnamed.fa;
import unnamed.gc;
import unnamed.gj;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.ov;

public class ChipMover extends gc {
	public Seat seat;
	private fa tween;
	private final float speed = 1200;
	private gj target;

	public ChipMover(Seat seat, gj chips, Texture chip,
			GameEnvironment gameScene) {
		super(0, 0, chip, gameScene);
		this.target = chips;
		this.seat = seat;
		m(0.8f);
	}

	public void startMove() {

		// Duration is the distance divided by 1200, so a 600-unit gap gives 0.5 and a zero gap
		// gives zero.
		float duration = GameUtils.distance(seat, target) / speed;
		float x1 = seat.h();
		float y1 = seat.i();
		float x2 = (target. h() + offset(true));
		float y2 = (target. i() + offset(false));
		ov random = ov.a();
		tween = new ChipMoveModifier(this, duration, x1, y1, x2, y2, random);
		a(tween);
	}

	/**
	 * A fresh random offset is drawn on every call, so repeated calls scatter the chip instead of
	 * settling on one point.
	 */
	public void followTarget() {
		b(  (float)target.h()   + offset(true),
				(float)target.i() + offset(false));
	}

	public void onArrive() {
	}

	/**
	 * Returns a random value between minus half and plus half of this sprite's j() for x, or of
	 * its l() for y.
	 */
	public float offset(boolean x) {
		return x ?  GameUtils.randomFloat(0F,
				(float) j()) - j() / 2
				:  GameUtils.randomFloat(0.0F,
						(float) l()) - l() / 2;
	}
}
