package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.AnimatedSprite;
import unnamed.GameEnvironment;
import unnamed.ResourceConfig;
import unnamed.SpriteRegion;

/**
 * A sprite animation that, when it ends, fires the owner's active shot with the ResourceConfig it
 * was given.
 */
class ReturnUpdater extends AnimatedSprite {
    final BattleScreen owner;
    private final ResourceConfig engineRef;

    ReturnUpdater(BattleScreen battlescreen, float f, float f1, float f2,
        SpriteRegion spriteregion, GameEnvironment gameenvironment,
        ResourceConfig resourceconfig) {
        super(f, f1, f2, spriteregion, gameenvironment);
        owner = battlescreen;
        engineRef = resourceconfig;
    }

    @Override
    public void onAnimationEnded() {
        // owner.activeShot is read when the animation ends, not when the sprite is built.
        owner.launchShot(owner.activeShot, engineRef);
    }
}
