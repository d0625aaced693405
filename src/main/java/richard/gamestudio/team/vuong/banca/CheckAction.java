/*
 * Timer that, when it ends, clears one of the owner Animal's flags and sends the Animal 1.5
 * screens out in the direction of its current sector.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.es;
import unnamed.mr;
import unnamed.rw;

class CheckAction extends es {
	final Animal owner;
	private final float phase;

	CheckAction(Animal owner, float duration, float minScale, float maxScale, float phase) {
		super(duration, minScale, maxScale);
		this.owner = owner;
		this.phase = phase;
	}

	@Override
	protected void c(ep event) {
		super.c(event);
		
		// moveBy schedules this with phase 0, which clears caught; any other phase clears exited.
		if (phase == 0)
			owner.caught = false;
		else
			owner.exited = false;
		
		// The sector must be refreshed before spanX and spanY are read.
		owner.updateSector();
		owner.a(mr.a);
		// The rw.c value for the two points is divided by the kind's speed, so with kind 0 (speed
		// 200) a value of 2400 gives a duration of 12.
		float duration = rw.c(owner.h(), owner.i(),
			owner.h() + owner.spanX[owner.sector], owner.i() + owner.spanY[owner.sector]) / owner.speeds[owner.kind];
		ReturnMove move = new ReturnMove(this,
				duration,
				owner.h(), owner.i(),
				owner.h() + owner.spanX[owner.sector], owner.i() + owner.spanY[owner.sector]);
		owner.a(move);
	}
}
