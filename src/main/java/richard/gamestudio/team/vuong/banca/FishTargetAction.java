/*
 * Moves a fish to a point. When the b hook fires, the fish gets t(1.0f) and a rotation fj over
 * half of this action's b(). The rotation is built from its n() and rw.b of its position and the
 * first x,y pair of paths[pathIndex].
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.fa;
import unnamed.fj;
import unnamed.rw;

class FishTargetAction extends fa {
	private final float[][] paths;
	private final Animal fish;
	private final int pathIndex;

	FishTargetAction(final float duration, final float x1, final float y1, final float x2, final float y2, final Animal fish, final float[][] paths, final int pathIndex) {
		super(duration, x1, y1, x2, y2);
		this.fish = fish;
		this.paths = paths;
		this.pathIndex = pathIndex;
	}
	
	protected void onMoveEnd(final ep mSpriteAnimator) {
		super.b(mSpriteAnimator);
		this.fish.t(1.0f);
		// Turn the fish toward the first point of its path
		final fj rotation = new fj(this.b() * 0.5f, this.fish.n(), (float)rw.b(this.fish.h(), this.fish.i(), this.paths[this.pathIndex][0], this.paths[this.pathIndex][1]));
		this.fish.e(0.5f, 0.5f);
		this.fish.a(rotation);
	}

	@Override
	protected void b(final Object o) {
		this.onMoveEnd((ep) o);
	}
}
