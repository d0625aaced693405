/*
 * Runnable that removes ArcMode's second-phase sprite. ArcSecondShot adds it to the owner's
 * actions list from its hit callback rather than removing the sprite there.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ImageSprite;

class ArcSecondRelease implements Runnable {

   final ArcSecondShot shot;
   private final ImageSprite action;

   ArcSecondRelease(ArcSecondShot shot, ImageSprite action) {
      this.shot = shot;
      this.action = action;
   }

   @Override
   public void run() {
      GameUtils.removeSprite(action);
   }

}
