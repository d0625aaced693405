/*
 * Linear tween run on the bowl once the plate's path tween reaches its c hook. Its c hook calls
 * resetRound on the activity, reached through the BettingCloseCallback that created it, and this
 * ends the round's animation sequence. Its b hook only forwards to dispatchAnimStart.
 */
package richard.gamestudio.team.son.xocdia;

import unnamed.GameEvent;
import unnamed.LinearTween;

class SpinEndCallback extends LinearTween {
    final BettingCloseCallback bettingCallback;

    SpinEndCallback(BettingCloseCallback givenCallback,
            float duration, float x, float y, float vX, float vY) {
        super(duration, x, y, vX, vY);
        bettingCallback = givenCallback;
    }

    @Override
    protected void b(Object event) {
        onAnimStart((GameEvent) event);
    }

    @Override
    protected void c(Object event) {
        onAnimEnd((GameEvent) event);
    }

    protected void onAnimStart(GameEvent sprite) {
        super.dispatchAnimStart(sprite);

    }

    protected void onAnimEnd(GameEvent sprite) {
        super.dispatchAnimEnd(sprite);
        bettingCallback.activity.resetRound();
    }
}
