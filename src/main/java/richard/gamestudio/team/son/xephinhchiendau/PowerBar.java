/*
 * Actor that keeps a Fighter reference. Its u override only runs the base update, so it acts as a
 * plain ActorBase at the given position and sheet.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ActorBase;
import unnamed.GameEnvironment;
import unnamed.Texture;

class PowerBar extends ActorBase {

   final Fighter screen;

   PowerBar(Fighter screen, float x, float y, Texture spriteSheet,
         GameEnvironment env) {
      super(x, y, spriteSheet, env);
      this.screen = screen;
   }

   @Override
   protected void u(float elapsed) {
      super.update(elapsed);
   }

}
