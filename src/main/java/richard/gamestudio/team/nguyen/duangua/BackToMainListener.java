/*
 * Delay callback that lowers activity.speedLevel by one per tick. When the count reaches zero
 * while resultsPending is set, it stops the countdown timer from re-arming and returns to the main
 * scene.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.util.Log;

import unnamed.DelayAction;
import unnamed.DelayListener;

class BackToMainListener implements DelayListener
{
    final DuanguaActivity activity;
    
    BackToMainListener(final DuanguaActivity activityIn) {
        super();
        this.activity = activityIn;
    }
    
    @Override
    public void onTimePassed(final DelayAction action) {
        // The guard keeps the count from going below zero, so ticks after it reaches zero do
        // nothing.
        if (this.activity.speedLevel > 0) {
            --this.activity.speedLevel;
            if (this.activity.speedLevel == 0 && this.activity.resultsPending) {
                Log.e("DuanguaModel", "Back main----------------------------");
                this.activity.countdownTimer.setAutoReset(false);
                this.activity.backToMainScene();
            }
        }
    }
}
