/*
 * Effect sequence holding a SlideArm and a return tween for SlideCrashScene's phase two; its c
 * override queues SlideDoneRunner2 to remove the sprite, and the round reset is left to SlideArm.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;
import unnamed.ImageSprite;

class SlideBounceSequence extends EffectSequence {

    SlideBounceSequence(SlideCrashScene slidecrashscene, Effect aeffect[], ImageSprite imagesprite) {
        super(aeffect);
        owner = slidecrashscene;
        body = imagesprite;
    }
    final SlideCrashScene owner;
    private final ImageSprite body;

    @Override
    protected void c(GameEvent gevent) {
        super.onEnd(gevent);
        owner.resourceConfig.enqueue(new SlideDoneRunner2(
            this,
            body));
    }
}
