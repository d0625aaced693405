/*
 * Runs the ew steps on a seat's change label. In its c callback it runs the base handling and
 * then, if the seat still has a changeLabel, hands a ClearEffectRunnable to seat.engine.a.
 */
package richard.gamestudio.team.son;

import unnamed.ep;
import unnamed.ew;
import unnamed.fm;

class SeatEffectGroup extends fm {
	final Seat seat;

	SeatEffectGroup(Seat seat,
			ew... effects) {
		super( effects);
		this.seat = seat;
	}

	protected void onEffectEnd(ep spriteEntityModifier) {
		super.c( spriteEntityModifier);
		if(seat.changeLabel!=null)
		seat.engine.a(new ClearEffectRunnable(this));
	}

	@Override
	protected void c(Object o) {
		onEffectEnd((ep) o);
	}
}
