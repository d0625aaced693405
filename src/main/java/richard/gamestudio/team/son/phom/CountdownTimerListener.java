/*
 * Per-tick handler for a delay timer: it decrements the turn time left, clamps it at zero, and
 * scales the current player's effect by the fraction of time remaining.
 */
package richard.gamestudio.team.son.phom;

import unnamed.DelayAction;
import unnamed.DelayListener;

class CountdownTimerListener implements DelayListener {
	final Phom_Activity activity;
    CountdownTimerListener(Phom_Activity activity) { this.activity = activity; }

    @Override
    public void onTimePassed(DelayAction timer) {
        activity.turnTimeLeft--;
        if (activity.turnTimeLeft < 0L)
        	activity.turnTimeLeft = 0L;
        if (activity.currentPlayer2 != null)
        	activity.currentPlayer2.scaleEffect(activity.turnTimeLeft * 1.0f / activity.turnSecondsShown);
    }
}
