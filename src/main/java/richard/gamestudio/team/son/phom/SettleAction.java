/*
 * A colour tint effect whose c hook runs the base finish handling and then resets the round on the
 * activity.
 */
package richard.gamestudio.team.son.phom;

import unnamed.ColorTint;
import unnamed.GameEvent;

class SettleAction extends ColorTint {
	final Phom_Activity activity;
	SettleAction(Phom_Activity activity, float v, float v2, float v3) {
        super(v, v2, v3);
        this.activity = activity;
    }

    @Override
    protected void c(GameEvent event) {
        super.onFinished(event);
        activity.resetRound();
    }
}
