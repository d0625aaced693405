/*
 * Timer task that, when it fires, calls a(true) on the activity's seat3Button.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import java.util.TimerTask;

class TimeoutTask extends TimerTask {

    final TienLenMienNam_Activity activity;

    TimeoutTask(TienLenMienNam_Activity instance) {
        this.activity = instance;
    }

    @Override
    public void run() {
        activity.seat3Button.a(true);
    }
}
