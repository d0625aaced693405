/*
 * A linear tween that credits an amount to one bet cell when it finishes. After the base finish
 * handling, it disables the finished event and adds delay to the win total of cells[horseIndex].
 * If the tween's seat has the local player's session id, the same amount is also added to that
 * cell's bet total.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.team.son.Seat;

import unnamed.GameEvent;
import unnamed.LinearTween;
import unnamed.Interpolator;

class HorseUpdateTask extends LinearTween {
    final DuaNgua_Activity activity;
    private final int horseIndex;
    private final long delay;
    private final Seat horse;

    HorseUpdateTask(DuaNgua_Activity activity, float x1, float y1, float x2, float y2,
                    float duration, Interpolator interpolator, int horseIndex, long delay,
                    Seat horse) {
        super(x1, y1, x2, y2, duration, interpolator);
        this.activity = activity;
        this.horseIndex = horseIndex;
        this.delay = delay;
        this.horse = horse;
    }

    protected void updateHorse(GameEvent task) {
        super.onFinished(task);
        task.setEnabled(false);
        activity.cells.get(horseIndex).addWin(delay);
        // Also add it as a bet when the seat belongs to the local player
        if (horse.data.sessionId == activity.localPlayer.sessionId) {
            activity.cells.get(horseIndex).addBet(delay);
        }
    }

    @Override
    protected void c(Object event) {
        // The untyped event is cast, so anything other than a GameEvent throws ClassCastException.
        updateHorse((GameEvent)event);
    }
}
