/*
 * Timed action that SpinCrashScene adds in onPhaseOne; its onTriggered override resets the owner's
 * parent scene round with 1, and all other arguments go unchanged to TimedAction.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ColorPalette;
import unnamed.GameEnvironment;
import unnamed.ResourceConfig;
import unnamed.Texture;

class StartPhaseOne extends TimedAction {

    StartPhaseOne(SpinCrashScene spincrashscene, ResourceConfig resourceconfig, boolean flipped, float a,
        ColorPalette colorpalette, Texture texture, GameEnvironment gameenvironment) {
        super(resourceconfig, flipped, a, colorpalette, texture, gameenvironment);
        owner = spincrashscene;
    }
    final SpinCrashScene owner;

    @Override
    public void onTriggered() {
        owner.parentScene.resetRound(1);
    }
}
