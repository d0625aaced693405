/*
 * Color-tint effect whose c override runs the base completion handler, deactivates the animated
 * object and sets the seat's chips to the stored index. It then posts an AnimationEndRunnable, so
 * the sprite reset runs later from the engine's queue rather than inside the callback.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.team.son.Seat;

import unnamed.ColorTint;
import unnamed.GameEvent;

class CardFlyAnimation extends ColorTint {

    final TienLenMienNam_Activity activity;
    private final Seat seat;
    private final long index;

    CardFlyAnimation(TienLenMienNam_Activity instance, float growthRate, float startScale,
                     float endScale, Seat seat, long index) {
        super(growthRate, startScale, endScale);

        this.activity = instance;
        this.seat = seat;
        this.index = index;
    }

    @Override
    protected void c(GameEvent args) {
        super.onComplete(args);

        args.setActive(false);
        seat.setChips(index);
        activity.engine.post(new AnimationEndRunnable(this, args));
    }
}
