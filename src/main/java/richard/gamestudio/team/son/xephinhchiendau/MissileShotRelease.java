/*
 * Runnable that MissileShot queues on the owner's actions list. When run, it removes the
 * third-phase missile through GameUtils.removeSprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ImageSprite;

class MissileShotRelease implements Runnable {

   final MissileShot shot;
   private final ImageSprite action;

   MissileShotRelease(MissileShot shot, ImageSprite action) {
      this.shot = shot;
      this.action = action;
   }

   @Override
   public void run() {
      GameUtils.removeSprite(action);
   }

}
