/*
 * Timer whose only job is to call roll on its Animal when it ends; Animal.onCaught gives it a
 * random length.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.es;

class RollDelay extends es {
	final Animal owner;

	RollDelay(Animal owner, float duration, float minScale, float maxScale) {
		super(duration, minScale, maxScale);
		this.owner = owner;
	}

	@Override
	protected void c(ep event) {
		super.c(event);
		owner.roll();
	}
}
