/*
 * An effect sequence whose c hook runs the base finish handling and then calls reset() on itself.
 */
package richard.gamestudio.team.son.phom;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;

class MultiActionCallback extends EffectSequence {
	final Phom_Activity activity;
    MultiActionCallback(Phom_Activity activity, Effect... effects) {
        super(effects);
        this.activity = activity;
    }

    @Override
    protected void c(GameEvent event) {
        super.onFinished(event);
        reset();
    }
}
