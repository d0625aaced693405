/*
 * Linear tween for DropCrashScene's phase-two sprite: b shows the sprite after the base onStart,
 * and c resets the round with 2 and queues a RightImpactRunner to hide and remove the sprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEvent;
import unnamed.ImageSprite;
import unnamed.LinearTween;

class RightImpactTween extends LinearTween {

    RightImpactTween(DropCrashScene dropcrashscene, float f, float a, float b, float c, float d,
        ImageSprite imagesprite) {
        super(f, a, b, c, d);
        owner = dropcrashscene;
        body = imagesprite;
    }
    final DropCrashScene owner;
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
        owner.resourceConfig.enqueue(new RightImpactRunner(
            this,
            body));
    }
}
