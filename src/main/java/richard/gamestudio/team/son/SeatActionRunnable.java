/*
 * Deferred cleanup for Seat.postAction; when run, it passes the stored entity to
 * GameUtils.resetSprite.
 */
package richard.gamestudio.team.son;

import unnamed.en;

class SeatActionRunnable implements Runnable {
	final Seat seat;
	private final en object;

	SeatActionRunnable(Seat seat, en object) {
		this.seat = seat;
		this.object = object;
	}

	@Override
	public void run() {
		GameUtils.resetSprite(object);
	}
}
