/*
 * Moves bosses[index] of the spawn handler's table over the given duration. Each step passes n() +
 * 5 to the boss's h. When the b hook fires, the boss's dying flag is set. Unlike FishMoveAction,
 * this class adds no c override.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.fa;

class FishWanderAction extends fa {
    final FishSpawnHandler handler;
    private final int index;

    FishWanderAction(final FishSpawnHandler h, final float duration, final float x1, final float y1, final float x2, final float y2, final int index) {
        super(duration, x1, y1, x2, y2);
        this.handler = h;
        this.index = index;
    }

    protected void onMoveStep(final float pTotalElapsed, final ep mSpriteAnimator) {
        super.b(pTotalElapsed, mSpriteAnimator);
        // The +5 is added to whatever n() returns on each step, so it is applied once per step
        // call.
        this.handler.table.bosses[this.index].h(this.handler.table.bosses[this.index].n() + 5.0f);
    }

    protected void onMoveEnd(final ep mSpriteAnimator) {
        super.b(mSpriteAnimator);
        this.handler.table.bosses[this.index].dying = true;
    }

    @Override
    protected void b(final float f, final Object o) {
        this.onMoveStep(f, (ep) o);
    }

    @Override
    protected void b(final Object o) {
        this.onMoveEnd((ep) o);
    }
}
