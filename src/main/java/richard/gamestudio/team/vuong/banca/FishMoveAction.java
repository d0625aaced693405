/*
 * Moves bosses[index] from one point to another over a given duration. Each step passes n() + 5 to
 * the boss's h. When the b hook fires, the boss's dying flag is set. When the c hook fires, h is
 * given 0, dying is cleared and startSwimming is called.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.fa;

class FishMoveAction extends fa {
    final BanCaGame table;
    /**
     * This indexes table.bosses, so it must be within that array's length.
     */
    private final int index;

    FishMoveAction(final BanCaGame table, final float duration, final float x1, final float y1, final float x2, final float y2, final int index) {
        super(duration, x1, y1, x2, y2);
        this.table = table;
        this.index = index;
    }

    protected void onMoveStep(final float pTotalElapsed, final ep mSpriteAnimator) {
        super.b(pTotalElapsed, mSpriteAnimator);
        this.table.bosses[this.index].h(this.table.bosses[this.index].n() + 5.0f);
    }

    protected void onMoveEnd(final ep mSpriteAnimator) {
        super.b(mSpriteAnimator);
        this.table.bosses[this.index].dying = true;
    }

    @Override
    protected void b(final float f, final Object o) {
        this.onMoveStep(f, (ep) o);
    }

	protected void onStopped(final ep mSpriteAnimator) {
		super.c(mSpriteAnimator);
    	this.table.bosses[this.index].h(0.0f);
    	this.table.bosses[this.index].dying = false;
    	// startSwimming runs only after h is given 0 and dying is cleared.
    	this.table.bosses[this.index].startSwimming();
	}

    @Override
    protected void b(final Object o) {
        this.onMoveEnd((ep) o);
    }

    @Override
    protected void c(final Object o) {
        this.onStopped((ep) o);
    }
}
