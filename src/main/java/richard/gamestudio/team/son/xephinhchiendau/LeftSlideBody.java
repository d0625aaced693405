/*
 * Sprite for SlideCrashScene's phase-three body; its u override runs the base update and then adds
 * 2 to y, the same step as LeftFallingBody, where RightSlideBody adds 20.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.SpriteRegion;

class LeftSlideBody extends ImageSprite {

    LeftSlideBody(SlideCrashScene slidecrashscene, float a, float b, SpriteRegion spriteregion,
        GameEnvironment gameenvironment) {
        super(a, b, spriteregion, gameenvironment);
        owner = slidecrashscene;
    }
    final SlideCrashScene owner;

    @Override
    protected void u(float f) {
        super.update(f);
        setY(getY() + 2);
    }
}
