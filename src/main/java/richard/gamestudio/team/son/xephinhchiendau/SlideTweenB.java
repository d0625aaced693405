/*
 * First tint of SlideCrashScene's phase three, run on the LeftSlideBody; its c override attaches
 * the stored SlideTweenA to the other sprite and then resets the round with 3.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ColorTint;
import unnamed.GameEvent;
import unnamed.ImageSprite;

class SlideTweenB extends ColorTint {

    SlideTweenB(SlideCrashScene slidecrashscene, float a, float b, float c,
        ImageSprite imagesprite, ColorTint colortint) {
        super(a, b, c);
        owner = slidecrashscene;
        body = imagesprite;
        otherTween = colortint;
    }
    final SlideCrashScene owner;
    private final ImageSprite body;
    private final ColorTint otherTween;

    @Override
    protected void c(GameEvent gevent) {
        super.onEnd(gevent);
        body.addEffect(otherTween);
        owner.parentScene.resetRound(3);
    }
}
