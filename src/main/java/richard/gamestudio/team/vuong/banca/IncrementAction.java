/*
 * When the base type invokes c, onStep moves the owner's index up one place, wrapping from 6 to 0.
 * It passes the new index to the owner and to display2 through c, then queues an
 * IncrementEndAction that scales from 0 to SCALES at that index.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.fl;

class IncrementAction extends fl {
    final NumberDisplay owner;

    IncrementAction(final NumberDisplay scaleAtModifier, final float pDuration, final float pScaleFrom, final float pScaleTo) {
        super(pDuration, pScaleFrom, pScaleTo);
        this.owner = scaleAtModifier;
    }

    protected void onStep(final ep mSpriteAnimator) {
        super.c(mSpriteAnimator);
        // Setting index to -1 and then incrementing gives 0, so the index stays within the seven
        // entries of SCALES.
        if (this.owner.index == 6) 
            this.owner.index = -1;
        ++this.owner.index;
        this.owner.c(this.owner.index);
        this.owner.display2.c(this.owner.index);
        final IncrementEndAction ease = new IncrementEndAction(this, 0.25f, 0.0f, NumberDisplay.SCALES[this.owner.index]);
        this.owner.a(ease);
    }

    @Override
    protected void c(final Object o) {
        this.onStep((ep) o);
    }
}
