/*
 * Posted when an ItemColorTint finishes. It resets the item's camera, then detaches the flag and
 * the sprite from the scene.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.FinishFlag;
import unnamed.ImageSprite;
import unnamed.SceneUtils;

class ItemColorTintDetachTask implements Runnable {

   private final FinishFlag flag;
   private final ImageSprite sprite;

   final ItemColorTint tint;

   ItemColorTintDetachTask(ItemColorTint tint, FinishFlag flag, ImageSprite sprite) {
      this.tint = tint;
      this.flag = flag;
      this.sprite = sprite;
   }


   @Override
   public void run() {
      tint.item.resetCamera();

      SceneUtils.detach(flag);
      SceneUtils.detach(sprite);
   }
}
