/*
 * A timer task that stops the activity's footstep sound if it is playing and rewinds it, so the
 * next play starts from the beginning.
 */
package richard.gamestudio.team.nguyen.duangua;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final DuaNgua_Activity activity;

    CountdownTask(DuaNgua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.footstepSound.isPlaying()) {
            activity.footstepSound.stop();
            activity.footstepSound.seekTo(0);
        }
    }
}
