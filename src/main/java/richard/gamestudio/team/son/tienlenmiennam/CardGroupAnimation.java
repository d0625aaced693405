/*
 * Effect sequence whose c override runs the base completion handler and sets the seat's chips to
 * the stored timestamp. It then posts a GroupEndRunnable, so the animated sprite is reset later
 * from the engine's queue.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.team.son.Seat;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;

class CardGroupAnimation extends EffectSequence {

    final TienLenMienNam_Activity activity;
    private final Seat seat;
    private final long timestamp;

    CardGroupAnimation(TienLenMienNam_Activity instance, Effect[] animations, Seat seat, long timestamp) {
        super(animations);

        this.activity = instance;
        this.seat = seat;
        this.timestamp = timestamp;
    }

    @Override
    protected void c(GameEvent args) {
        super.onComplete(args);

        seat.setChips(timestamp);

        activity.engine.post(new GroupEndRunnable(this, args));
    }
}
