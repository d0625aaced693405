/*
 * Linear tween for SpinCrashScene's phase-two piece: b shows the sprite after the base onStart,
 * and c resets the round with 2, hides the sprite and queues an ImpactBodyRemover through the
 * scene's engine.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEvent;
import unnamed.ImageSprite;
import unnamed.LinearTween;

class LeftImpactTween extends LinearTween {

    LeftImpactTween(SpinCrashScene spincrashscene, float f, float a, float b, float c, float d,
        ImageSprite imagesprite) {
        super(f, a, b, c, d);
        owner = spincrashscene;
        body = imagesprite;
    }
    final SpinCrashScene owner;
    private final ImageSprite body;

    @Override
    protected void b(GameEvent gevent) {
        super.onStart(gevent);
        body.setVisible(true);
    }

    @Override
    protected void c(GameEvent gevent) {
        super.onEnd(gevent);
        owner.parentScene.resetRound(2);
        body.setVisible(false);
        owner.resourceConfig.enqueue(new ImpactBodyRemover(
            this,
            body));
    }
}
