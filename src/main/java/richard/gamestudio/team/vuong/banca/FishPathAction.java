/*
 * Moves a fish along one segment of a path. paths[pathIndex] holds flat x,y pairs, and segment k
 * reads entries 2k and 2k+1, so segment 3 reads [6] and [7]. When the b hook fires, the fish gets
 * an fj built from half of this action's b(), its n(), and rw.b of its position and the segment
 * point. When the c hook fires and the segment equals lastSegment, onCaught is called.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.fa;
import unnamed.fj;
import unnamed.rw;

class FishPathAction extends fa {
	private final float[][] paths;
	private final Animal fish;
	private final int pathIndex;
	private final int segmentIndex;
	private final int lastSegment;
	
	FishPathAction(final float duration, final float x1, final float y1, final float x2, final float y2, final Animal fish, final float[][] paths, final int pathIndex, final int segmentIndex, final int lastSegment) {
		super(duration, x1, y1, x2, y2);
		this.fish = fish;
		this.paths = paths;
		this.pathIndex = pathIndex;
		this.segmentIndex = segmentIndex;
		this.lastSegment = lastSegment;
	}
	
	protected void onMoveStart(final ep mSpriteAnimator) {
		super.b(mSpriteAnimator);
		final fj rotation = new fj(this.b() * 0.5f, this.fish.n(), (float)rw.b(this.fish.h(), this.fish.i(), this.paths[this.pathIndex][this.segmentIndex * 2], this.paths[this.pathIndex][this.segmentIndex * 2 + 1]));
		this.fish.e(0.5f, 0.5f);
		this.fish.a(rotation);
	}
	
	protected void onSegmentEnd(final ep mSpriteAnimator) {
		super.c(mSpriteAnimator);
		// Only the action whose segmentIndex equals lastSegment calls onCaught. Earlier segments
		// end without calling it.
		if (this.segmentIndex == this.lastSegment) {
			this.fish.onCaught();
		}
	}

	@Override
	protected void b(final Object o) {
		this.onMoveStart((ep) o);
	}

	@Override
	protected void c(final Object o) {
		this.onSegmentEnd((ep) o);
	}
}
