/*
 * Sprite for ArcMode's second-phase round. Its u override only runs the base update, so its
 * movement comes from the ArcSecondShot it runs.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Texture;

class PlainAction extends ImageSprite {

   final ArcMode owner;

   PlainAction(ArcMode owner, float x, float y, Texture spriteSheet,
         GameEnvironment env) {
      super(x, y, spriteSheet, env);
      this.owner = owner;
   }

   @Override
   protected void u(float elapsed) {
      super.update(elapsed);
   }

}
