/*
 * Color tint that SlideTweenB attaches to SlideCrashScene's second phase-three sprite; its c
 * override ends the phase by hiding the overlay and queuing a SlideDoneRunner for both sprites.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ColorTint;
import unnamed.GameEvent;
import unnamed.ImageSprite;

class SlideTweenA extends ColorTint {

    SlideTweenA(SlideCrashScene slidecrashscene, float a, float b, float c,
        ImageSprite imagesprite, ImageSprite imagesprite1) {
        super(a, b, c);
        owner = slidecrashscene;
        body = imagesprite;
        otherBody = imagesprite1;
    }
    final SlideCrashScene owner;
    private final ImageSprite body;
    private final ImageSprite otherBody;

    @Override
    protected void b(float f, GameEvent gevent) {
        super.onUpdate(f, gevent);
        // Each update sets x to the sprite's own width plus 100, e.g. 180 for a width of 80, so
        // the sprite stays at one spot while the tint runs.
        body.setX(body.getWidth() + 100);
    }

    @Override
    protected void c(GameEvent gevent) {
        super.onEnd(gevent);
        owner.activity.overlay.setVisible(false);
        owner.resourceConfig.enqueue(new SlideDoneRunner(
            this,
            body,
            otherBody));
    }
}
