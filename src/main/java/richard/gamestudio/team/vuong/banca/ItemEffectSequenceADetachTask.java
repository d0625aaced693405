/*
 * Posted when an ItemEffectSequenceA finishes. It detaches the stored flag and then the sprite
 * from the scene.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.FinishFlag;
import unnamed.ImageSprite;
import unnamed.SceneUtils;

class ItemEffectSequenceADetachTask implements Runnable {

   private final FinishFlag flag;
   private final ImageSprite sprite;

   final ItemEffectSequenceA sequence;

   ItemEffectSequenceADetachTask(ItemEffectSequenceA sequence, FinishFlag flag, ImageSprite sprite) {
      this.sequence = sequence;
      this.flag = flag;
      this.sprite = sprite;
   }


   @Override
   public void run() {
      SceneUtils.detach(flag);
      SceneUtils.detach(sprite);
   }
}
