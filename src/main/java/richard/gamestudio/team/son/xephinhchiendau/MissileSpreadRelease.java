/*
 * Runnable that MissileSpread queues on the owner's actions list. When run, it removes the
 * second-phase round through GameUtils.removeSprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ImageSprite;

class MissileSpreadRelease implements Runnable {

   final MissileSpread shot;
   private final ImageSprite action;

   MissileSpreadRelease(MissileSpread shot, ImageSprite action) {
      this.shot = shot;
      this.action = action;
   }

   @Override
   public void run() {
      GameUtils.removeSprite(action);
   }

}
