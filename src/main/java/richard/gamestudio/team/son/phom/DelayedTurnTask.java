/*
 * A timer task holding a seat and two time values; when run on the Timer's thread, it asks the
 * activity to build that seat's delta label from them.
 */
package richard.gamestudio.team.son.phom;

import java.util.TimerTask;

import richard.gamestudio.team.son.Seat;

class DelayedTurnTask extends TimerTask {
	final Phom_Activity activity;
    private final Seat seat;
    private final long startTime, endTime;

    DelayedTurnTask(Phom_Activity activity, Seat seat, long startTime, long endTime) {
        this.activity = activity;
        this.seat = seat;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        activity.buildDeltaLabel(seat, startTime, endTime);
    }
}
