/*
 * First tween of SlideCrashScene's phase-two sequence; apart from the linear motion, its c
 * override only resets the parent scene's round with 2.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEvent;
import unnamed.LinearTween;

class SlideArm extends LinearTween {

    SlideArm(SlideCrashScene slidecrashscene, float a, float f, float d, float e,
        float f1) {
        super(a, f, d, e, f1);
        owner = slidecrashscene;
    }
    final SlideCrashScene owner;

    @Override
    protected void c(GameEvent gevent) {
        super.onEnd(gevent);
        owner.parentScene.resetRound(2);
    }
}
