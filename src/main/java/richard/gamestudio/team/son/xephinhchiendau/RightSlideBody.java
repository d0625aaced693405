/*
 * Sprite for SlideCrashScene's phase-two body; after the base update each u call adds 20 to y, ten
 * times LeftSlideBody's step, so five calls move it by 100.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.SpriteRegion;

class RightSlideBody extends ImageSprite {

    RightSlideBody(SlideCrashScene slidecrashscene, float a, float b, SpriteRegion spriteregion,
        GameEnvironment gameenvironment) {
        super(a, b, spriteregion, gameenvironment);
        owner = slidecrashscene;
    }
    final SlideCrashScene owner;

    @Override
    protected void u(float f) {
        super.update(f);
        setY(getY() + 20);
    }
}
