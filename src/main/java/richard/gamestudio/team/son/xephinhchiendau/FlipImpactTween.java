/*
 * Eased linear tween for FlipCrashScene's phase-three sprite: the b(GameEvent) override reveals
 * the sprite, the b(float, GameEvent) override ties its y to the scene, and the c override hides
 * the overlay and queues a FlipDoneRunner through the scene's engine.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Easing;
import unnamed.GameEvent;
import unnamed.ImageSprite;
import unnamed.LinearTween;

class FlipImpactTween extends LinearTween {

    FlipImpactTween(FlipCrashScene flipcrashscene, float f, float a, float b, float c, float d,
        Easing easing, ImageSprite imagesprite) {
        super(f, a, b, c, d, easing);
        owner = flipcrashscene;
        body = imagesprite;
    }
    final FlipCrashScene owner;
    private final ImageSprite body;

    // Keeps the body just below the scene's own vertical position.
    @Override
    protected void b(float f, GameEvent gevent) {
        super.onUpdate(f, gevent);
        body.setY(owner.getY() + 2);
    }

    @Override
    protected void b(GameEvent gevent) {
        super.onStart(gevent);
        body.setVisible(true);
    }

    /**
     * The round reset and sprite removal are left to the queued runner.
     */
    @Override
    protected void c(GameEvent gevent) {
        super.onEnd(gevent);
        owner.activity.overlay.setVisible(false);
        owner.resourceConfig.enqueue(new FlipDoneRunner(
            this,
            body));
    }
}
