/*
 * Timer task that, when its timer fires, calls the activity's createMoneyPopup with the seat,
 * start time and period captured at construction.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import java.util.TimerTask;

import richard.gamestudio.team.son.Seat;

class DelayedRemoveTask extends TimerTask {
    final TienLenMienNam_Activity activity;
    private final Seat room;
    private final long startTime;

    private final long period;

    DelayedRemoveTask(TienLenMienNam_Activity instance, Seat room, long startTime, long period) {
        this.activity = instance;
        this.room = room;
        this.startTime = startTime;
        this.period = period;
    }

    @Override
    public void run() {
        activity.createMoneyPopup(room, startTime, period);
    }
}
