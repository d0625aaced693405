/*
 * Outward movement started by CheckAction. It reaches the Animal through owner.owner and heads 1.5
 * screens along the current sector. When it ends it calls onCaught, which starts the next roll
 * timer and so closes the cycle.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.fa;
import unnamed.fj;
import unnamed.rw;

class ReturnMove extends fa {
	final CheckAction owner;

	ReturnMove(CheckAction owner, float duration, float startX, float startY, float endX, float endY) {
		super(duration, startX, startY, endX, endY);
		this.owner = owner;
	}

	@Override
	protected void b(ep event) {
		super.b(event);
		// Same shape as in MoveAction, but built from the span offsets instead of the direction
		// ones.
		fj pulse = new fj(
				this.b() * 0.5f,
				owner.owner.n(),
				(float)rw.b(owner.owner.h(), owner.owner.i(),
				owner.owner.h() + owner.owner.spanX[owner.owner.sector], owner.owner.i() + owner.owner.spanY[owner.owner.sector]));
		owner.owner.a(pulse);
	}

	@Override
	protected void c(ep event) {
		super.c(event);
		owner.owner.onCaught();
	}
}
