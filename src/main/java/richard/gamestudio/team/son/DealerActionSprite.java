/*
 * A BounceSprite tied to a seat. When its animation ends, it passes the seat's current effect to
 * seat.postAction, and that effect may already be a newer sprite.
 */
package richard.gamestudio.team.son;

import unnamed.Texture;
import unnamed.GameEnvironment;

class DealerActionSprite extends BounceSprite {
	final Seat seat;

	DealerActionSprite(Seat seat, float speed, float cx, float cy,
			Texture targetRegion, GameEnvironment scene) {
		super(speed, cx, cy, targetRegion, scene);
		this.seat = seat;
	}

	@Override
	public void onAnimationEnded() {
		seat.postAction(seat.effect);
	}
}
