/*
 * Timed charge effect that TrailMode adds in its first phase. When the TimedAction base calls
 * onTriggered, it calls resetRound(1) on the owner's parent scene.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ColorPalette;
import unnamed.GameEnvironment;
import unnamed.ResourceConfig;
import unnamed.Texture;

class TrailCharge extends TimedAction {

   final TrailMode owner;

   TrailCharge(TrailMode owner, ResourceConfig config, boolean flipX,
         float offset, ColorPalette color, Texture spriteSheet,
         GameEnvironment env) {
      super(config, flipX, offset, color, spriteSheet, env);
      this.owner = owner;
   }

   @Override
   public void onTriggered() {
      owner.parentScene.resetRound(1);
   }

}
