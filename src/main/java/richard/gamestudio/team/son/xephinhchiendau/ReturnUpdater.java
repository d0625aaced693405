/*
 * BounceSprite tied to a BattleScreen: when its animation ends it passes the screen's activeShot
 * and the stored ResourceConfig to queueAction.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.BounceSprite;
import unnamed.GameEnvironment;
import unnamed.ResourceConfig;
import unnamed.Texture;

class ReturnUpdater extends BounceSprite {
    final BattleScreen owner;
    private final ResourceConfig engineRef;

    ReturnUpdater(BattleScreen battlescreen, float f, float f1, float f2,
        Texture spriteregion, GameEnvironment gameenvironment,
        ResourceConfig resourceconfig) {
        super(f, f1, f2, spriteregion, gameenvironment);
        owner = battlescreen;
        engineRef = resourceconfig;
    }

    @Override
    public void onAnimationEnded() {
        // activeShot is read when the animation ends, not when this sprite is built.
        owner.queueAction(owner.activeShot, engineRef);
    }
}
