/*
 * Sprite used by SpinCrashScene for its phase-two piece; its u override adds 2 to y after the base
 * update, so thirty calls shift it by 60.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.SpriteRegion;

class LeftFallingBody extends ImageSprite {

    LeftFallingBody(SpinCrashScene spincrashscene, float a, float b,
        SpriteRegion spriteregion, GameEnvironment gameenvironment) {
        super(a, b, spriteregion, gameenvironment);
        owner = spincrashscene;
    }
    final SpinCrashScene owner;

    // Sinks a little further on every frame.
    @Override
    protected void u(float f) {
        super.update(f);
        setY(getY() + 2);
    }
}
