/*
 * Routes the c callback of fa through onMoveEnd, which runs the base c and then calls onArrive on
 * the owning ChipMover.
 */
package richard.gamestudio.team.son;

import unnamed.ep;
import unnamed.fa;
import unnamed.oz;

class ChipMoveModifier extends fa {
	final ChipMover mover;

	ChipMoveModifier(ChipMover mover, float duration, float x, float y,
			float x2, float y2, oz tex) {
		super( duration, x, y, x2, y2, tex);
		this.mover = mover;
	}

	protected void onMoveEnd(ep entity) {
		super.c( entity);
		mover.onArrive();

	}

	@Override
	protected void c(Object o) {
		onMoveEnd((ep) o);
	}
}
