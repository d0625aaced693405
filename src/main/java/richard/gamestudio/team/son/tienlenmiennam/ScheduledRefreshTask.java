/*
 * Timer task that passes the activity's lastWinCards and the stored seat to onCardsPlayed;
 * lastWinCards is read when the task runs, not when it is built.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import java.util.TimerTask;

import richard.gamestudio.team.son.Seat;

class ScheduledRefreshTask extends TimerTask {

    final TienLenMienNam_Activity activity;
    private final Seat room;

    ScheduledRefreshTask(TienLenMienNam_Activity instance, Seat room) {
        this.activity = instance;
        this.room = room;
    }

    @Override
    public void run() {
        activity.onCardsPlayed(activity.lastWinCards, room);
    }
}
