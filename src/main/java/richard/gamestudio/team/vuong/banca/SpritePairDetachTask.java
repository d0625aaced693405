/*
 * Runnable that detaches two given gj objects from the scene, the first and then the second, when
 * it runs on the engine.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ImageSprite;
import unnamed.SceneUtils;
import unnamed.gj;

class SpritePairDetachTask implements Runnable {

   private final gj parentSprite;
   private final gj childSprite;
   final BonusCompleteListener owner;


   SpritePairDetachTask(BonusCompleteListener owner, gj parentSprite, gj childSprite) {
	  this.owner = owner;
      this.parentSprite = parentSprite;
      this.childSprite = childSprite;
   }

   @Override
   public void run() {
	  SceneUtils.detach(parentSprite);
      SceneUtils.detach(childSprite);
   }
}
