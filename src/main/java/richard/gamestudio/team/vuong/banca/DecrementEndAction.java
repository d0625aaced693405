/*
 * This is the action DecrementAction queues last. When its c hook runs, it clears busy on the
 * NumberDisplay, so the next startIncrement or startDecrement is accepted.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.fl;

class DecrementEndAction extends fl {
    final DecrementAction owner;

    DecrementEndAction(final DecrementAction scaleAtModifier, final float pDuration, final float pScaleFrom, final float pScaleTo) {
        super(pDuration, pScaleFrom, pScaleTo);
        this.owner = scaleAtModifier;
    }

    protected void onEnd(final ep mSpriteAnimator) {
        super.c(mSpriteAnimator);
        this.owner.owner.busy = false;

    }

    @Override
    protected void c(final Object o) {
        this.onEnd((ep) o);
    }
}
