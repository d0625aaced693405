package richard.gamestudio.team.son;

import unnamed.lq;
import unnamed.lz;

/**
 * When the animation ends, this queues a reset of whatever seat.effect holds at that moment.
 */
class DealerActionSprite extends BounceSprite {
	final Seat seat;

	DealerActionSprite(Seat seat, float speed, float cx, float cy,
			lq targetRegion, lz scene) {
		super(speed, cx, cy, targetRegion, scene);
		this.seat = seat;
	}

	@Override
	public void onAnimationEnded() {
		seat.postAction(seat.effect);
	}
}
