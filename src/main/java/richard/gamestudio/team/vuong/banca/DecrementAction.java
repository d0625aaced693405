/*
 * When the base type invokes c, onStep moves the owner's index down one place, wrapping from 0 to
 * 6. It then passes the new index to the owner and to display2 through c, and queues a
 * DecrementEndAction that scales from 0 to SCALES at that index.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.fl;

class DecrementAction extends fl {
    final NumberDisplay owner;

    DecrementAction(final NumberDisplay scaleAtModifier, final float pDuration, final float pScaleFrom, final float pScaleTo) {
        super(pDuration, pScaleFrom, pScaleTo);
        this.owner = scaleAtModifier;
    }

    protected void onStep(final ep mSpriteAnimator) {
        super.c(mSpriteAnimator);
        // Setting index to 7 and then decrementing gives 6, which is the last valid index of the
        // seven-entry SCALES.
        if (this.owner.index == 0) {
            this.owner.index = 7;
        }
        --this.owner.index;
        this.owner.c(this.owner.index);
        this.owner.display2.c(this.owner.index);
        final DecrementEndAction ease = new DecrementEndAction(this, 0.25f, 0.0f, NumberDisplay.SCALES[this.owner.index]);
        this.owner.a(ease);
    }

    @Override
    protected void c(final Object o) {
        this.onStep((ep) o);
    }
}
