/*
 * Movement action started by Animal.moveBy. It adds an fj action built from the travel when it
 * starts, and schedules the owner's check when it ends.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.fa;
import unnamed.fj;
import unnamed.rw;

class MoveAction extends fa {
	final Animal owner;
	private final long duration;

	MoveAction(Animal owner, float duration, float startX, float startY, float endX, float endY, long ms) {
		super(duration, startX, startY, endX, endY);
		this.owner = owner;
		// The ms value is kept on its own to recompute the same end point that moveBy used.
		this.duration = ms;
	}

	@Override
	protected void b(ep event) {
		super.b(event);
		// Uses half of this action's b() value, the current rotation and rw.b of the start and end
		// points.
		fj pulse = new fj(
				this.b() * 0.5f,
				owner.n(),
				(float)rw.b(owner.h(), owner.i(),
				owner.h() + (owner.dirX[owner.sector] / 20 * duration), owner.i() + (owner.dirY[owner.sector] / 20 * duration)));
		owner.a(pulse);
	}

	@Override
	protected void c(ep event) {
		super.c(event);
		// A phase of 0 makes the CheckAction clear the owner's caught flag.
		owner.scheduleCheck(0);
	}
}
