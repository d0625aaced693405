/*
 * Timed action that SlideCrashScene adds in onPhaseOne; when triggered it resets the owning
 * scene's parent round with 1, leaving color, texture and placement to TimedAction.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ColorPalette;
import unnamed.GameEnvironment;
import unnamed.ResourceConfig;
import unnamed.Texture;

class StartPhaseThree extends TimedAction {

    StartPhaseThree(SlideCrashScene slidecrashscene, ResourceConfig resourceconfig, boolean flipped,
        float a, ColorPalette colorpalette, Texture texture, GameEnvironment gameenvironment) {
        super(resourceconfig, flipped, a, colorpalette, texture, gameenvironment);
        owner = slidecrashscene;
    }
    final SlideCrashScene owner;

    @Override
    public void onTriggered() {
        owner.parentScene.resetRound(1);
    }
}
