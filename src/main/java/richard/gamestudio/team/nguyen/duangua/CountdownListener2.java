/*
 * A countdown tick handler. While at least a second is left, each call takes one second off
 * activity.remainingTime and sets the board side and bet colours for the betting window. It then
 * shows the whole seconds left on the progress wheel.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.TickListener;
import unnamed.DelayAction;

class CountdownListener2 implements TickListener {
    final DuaNgua_Activity activity;

    CountdownListener2(DuaNgua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimePassed(DelayAction action) {
        // Below 1000 ms nothing is subtracted, so the count stops at 0 instead of going negative,
        // and the side and colours keep their last setting.
        if (activity.remainingTime >= 1000) {
            activity.remainingTime -= 1000;
            // The board is shown on the betting side, and bets are taken, only while 3 to 37
            // seconds remain, bounds included.
            if (activity.remainingTime >= 3000 &&
                    activity.remainingTime <= 37000) {
                activity.setBoardSide(true);
                activity.updateBetColors(true);
            } else {
                activity.setBoardSide(false);
                activity.updateBetColors(false);
            }
        }
        // Integer division drops the fraction, so 2500 ms shows as 2.
        activity.progressWheel.setText(Integer.toString(
                activity.remainingTime / 1000));
        activity.progressWheel.setStyle(6);
    }
}
