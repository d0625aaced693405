/*
 * A timer task that plays the run sound once and starts the footstep sound looping, skipping
 * either sound when it is null; CountdownTask later stops and rewinds the footsteps.
 */
package richard.gamestudio.team.nguyen.duangua;

import java.util.TimerTask;

class RaceTimerTask extends TimerTask {
    final DuaNgua_Activity activity;

    RaceTimerTask(DuaNgua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.runSound != null) {
            activity.runSound.play();
        }
        if (activity.footstepSound != null) {
            activity.footstepSound.setLooping(true);
            activity.footstepSound.play();
        }
    }
}
