/*
 * Pulse for RollButton: tints the button mr.c while it runs, then restores mr.a and adds an fl
 * from 1.25 back to 1.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.fl;
import unnamed.mr;

class RollPulse extends fl {
	final RollButton owner;

	RollPulse(RollButton owner, float duration, float minScale, float maxScale) {
		super(duration, minScale, maxScale);
		this.owner = owner;
	}

	@Override
	protected void b(ep event) {
		super.b(event);
		owner.a(mr.c);
	}

	@Override
	protected void c(ep event) {
		super.c(event);
		owner.a(mr.a);
		fl pulse = new fl(0.15f, 1.25f, 1f);
		owner.a(pulse);
	}
}
