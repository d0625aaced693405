/*
 * Timer task that, once scheduled and fired, calls createMoneyPopup on the activity with the seat,
 * start time and period it was built with.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import java.util.TimerTask;

import richard.gamestudio.team.son.Seat;

class DelayedUpdateTask extends TimerTask {
    final TienLenMienNam_Activity activity;
    private final Seat room;
    private final long startTime;

    private final long period;

    DelayedUpdateTask(TienLenMienNam_Activity instance, Seat room, long startTime, long period) {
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
