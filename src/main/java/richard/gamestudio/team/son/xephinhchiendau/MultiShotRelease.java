/*
 * Runnable that MultiShot queues on the owner's actions list. When run, it removes the mine actor
 * through GameUtils.removeSprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ActorBase;

class MultiShotRelease implements Runnable {

   final MultiShot sequence;
   private final ActorBase indicator;

   MultiShotRelease(MultiShot sequence, ActorBase indicator) {
      this.sequence = sequence;
      this.indicator = indicator;
   }

   @Override
   public void run() {
      GameUtils.removeSprite(indicator);
   }

}
