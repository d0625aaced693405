/*
 * Sprite for MissileMode's second-phase round. Each u call runs the base update and then adds 20
 * to x, so ten calls shift it 200 units in +x on top of its action.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Texture;

class FastDriftAction extends ImageSprite {

   final MissileMode owner;

   FastDriftAction(MissileMode owner, float x, float y, Texture spriteSheet,
         GameEnvironment env) {
      super(x, y, spriteSheet, env);
      this.owner = owner;
   }

   @Override
   protected void u(float elapsed) {
      super.update(elapsed);
      setX(getX() + 20);
   }

}
