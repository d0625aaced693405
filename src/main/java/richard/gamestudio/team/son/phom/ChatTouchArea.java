/*
 * A touch area that, on each press, increments the activity's turn state counter, shows a message
 * with the new count, and consumes the press.
 */
package richard.gamestudio.team.son.phom;

import unnamed.FinishFlag;
import unnamed.GameEnvironment;
import unnamed.TouchEvent;

class ChatTouchArea extends FinishFlag {
    final Phom_Activity activity;

    ChatTouchArea(Phom_Activity activity, float v, float v2, float v3, float v4, GameEnvironment gameEnvironment) {
        super(v, v2, v3, v4, gameEnvironment);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float v, float v2) {
        if (touchEvent.isActionDown()) {
        	activity.turnState++;
        	activity.showMessage("xin chao: " + activity.turnState);
        	return true;
        }
        // Other actions, such as moves and releases, go to the base handler.
        return super.onAreaTouched(touchEvent, v, v2);
    }
}
