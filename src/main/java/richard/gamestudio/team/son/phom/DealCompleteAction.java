/*
 * An effect sequence for one seat. When it finishes, it runs the base finish handling, sets the
 * seat's chips from the stored long, and then queues a DealFinishRunnable on the engine's update
 * thread.
 */
package richard.gamestudio.team.son.phom;

import richard.gamestudio.team.son.Seat;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;

class DealCompleteAction extends EffectSequence {
	final Phom_Activity activity;
	private final Seat seat;
    private final long seatId;

    DealCompleteAction(Phom_Activity activity, Effect[] effects, Seat seat, long seatId) {
        super(effects);
        this.activity = activity;
        this.seat = seat;
        this.seatId = seatId;
    }

    @Override
    protected void c(GameEvent event) {
        super.onFinished(event);
        seat.setChips(seatId);
        // The sprite reset is queued so that it runs on the update thread, carrying the finished
        // event.
        activity.engine.runOnUpdateThread(new DealFinishRunnable(this, event));
    }
}
