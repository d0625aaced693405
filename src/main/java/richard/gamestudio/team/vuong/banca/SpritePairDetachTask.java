package richard.gamestudio.team.vuong.banca;

import unnamed.ImageSprite;
import unnamed.SceneUtils;

/**
 * Runnable posted to the engine that removes two sprites from the scene as one step.
 */
class SpritePairDetachTask implements Runnable {

   private final ImageSprite parentSprite;
   private final ImageSprite childSprite;
   final BonusCompleteListener owner;


   SpritePairDetachTask(BonusCompleteListener owner, ImageSprite parentSprite, ImageSprite childSprite) {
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
