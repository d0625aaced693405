/*
 * Effect sequence that DropCrashScene attaches to its phase-three sprite; its c override finishes
 * the attack by resetting the round with 3, hiding the overlay and queuing a BounceDoneRunner for
 * the sprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;
import unnamed.ImageSprite;

class BounceSequence extends EffectSequence {

    BounceSequence(DropCrashScene dropcrashscene, Effect aeffect[], ImageSprite imagesprite) {
        super(aeffect);
        owner = dropcrashscene;
        body = imagesprite;
    }
    final DropCrashScene owner;
    private final ImageSprite body;

    @Override
    protected void c(GameEvent gevent) {
        super.onEnd(gevent);
        owner.parentScene.resetRound(3);
        owner.activity.overlay.setVisible(false);
        // Removal and the explosion are handed to the engine queue rather than done inside this
        // callback.
        owner.resourceConfig.enqueue(new BounceDoneRunner(this,
            body));
    }
}
