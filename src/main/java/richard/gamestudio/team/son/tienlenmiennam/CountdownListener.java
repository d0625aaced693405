/*
 * Delay callback that lowers the activity's turn countdown by one per call, never below zero. It
 * scales the current turn seat's effect by the remaining fraction as a float; for example, 5 left
 * of turnSeconds 20 gives 0.25.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import unnamed.DelayAction;
import unnamed.DelayListener;

class CountdownListener implements DelayListener {

    final TienLenMienNam_Activity activity;

    CountdownListener(TienLenMienNam_Activity instance) {
        this.activity = instance;
    }

    @Override
    public void onTimePassed(DelayAction arg0) {
        activity.turnCountdown--;

        if (activity.turnCountdown < 0) {
            activity.turnCountdown = 0;
        }

        if (activity.turnSeat != null) {
            activity.turnSeat.scaleEffect(activity.turnCountdown * 1f / TienLenMienNam_Activity.turnSeconds);
        }
    }

}
