/*
 * A linear tween whose c hook only runs the base finish handling; it keeps the activity but does
 * not use it here.
 */
package richard.gamestudio.team.son.phom;

import unnamed.GameEvent;
import unnamed.LinearTween;

class MoveTweenAction extends LinearTween {
	final Phom_Activity activity;
	
    MoveTweenAction(Phom_Activity activity, float v, float v2, float v3, float v4, float v5) {
        super(v, v2, v3, v4, v5);
        this.activity = activity;
    }

    @Override
    protected void c(GameEvent event) {
        super.onFinished(event);
    }
}
