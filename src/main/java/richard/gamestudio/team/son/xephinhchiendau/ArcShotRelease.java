/*
 * Runnable that ArcShot queues on the owner's actions list. When run, it removes the third-phase
 * sprite through GameUtils.removeSprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ImageSprite;

class ArcShotRelease implements Runnable {

   final ArcShot shot;
   private final ImageSprite action;

   ArcShotRelease(ArcShot shot, ImageSprite action) {
      this.shot = shot;
      this.action = action;
   }

   @Override
   public void run() {
      GameUtils.removeSprite(action);
   }

}
