/*
 * Posted when an ItemEffectSequenceB finishes. It detaches the stored flag and then the sprite
 * from the scene.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.FinishFlag;
import unnamed.ImageSprite;
import unnamed.SceneUtils;

class ItemEffectSequenceBDetachTask implements Runnable {
   private final FinishFlag flag;
   private final ImageSprite sprite;

   final ItemEffectSequenceB sequence;

   ItemEffectSequenceBDetachTask(ItemEffectSequenceB sequence, FinishFlag flag, ImageSprite sprite) {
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
