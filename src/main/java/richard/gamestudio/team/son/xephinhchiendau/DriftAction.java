/*
 * Sprite for MissileMode's third-phase missile. Each u call runs the base update and then adds 1
 * to x, whichever side fired it, on top of its tween.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Texture;

class DriftAction extends ImageSprite {

   final MissileMode owner;

   DriftAction(MissileMode owner, float x, float y, Texture spriteSheet,
         GameEnvironment env) {
      super(x, y, spriteSheet, env);
      this.owner = owner;
   }

   @Override
   protected void u(float elapsed) {
      super.update(elapsed);
      setX(getX() + 1);
   }

}
