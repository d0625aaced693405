/*
 * Passes the seat's changeLabel to GameUtils.resetSprite and then nulls the field, so the next
 * Seat.showChange builds a new label.
 */
package richard.gamestudio.team.son;

class ClearEffectRunnable implements Runnable {
	final SeatEffectGroup group;

	ClearEffectRunnable(SeatEffectGroup group) {
		this.group = group;
	}

	@Override
	public void run() {
		GameUtils.resetSprite(group.seat.changeLabel);
		group.seat.changeLabel = null;
	}
}
