/*
 * Tint that shows a sprite when it starts. When it finishes it sells the item's pending fish and
 * schedules the sprite and flag for removal.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ColorTint;
import unnamed.Easing;
import unnamed.FinishFlag;
import unnamed.GameEvent;
import unnamed.ImageSprite;

class ItemColorTint extends ColorTint {

   private final ImageSprite sprite;
   private final FinishFlag flag;

   final BonusItem item;

   ItemColorTint(BonusItem item, float red, float green, float blue, Easing easing, ImageSprite sprite, FinishFlag flag) {
      super(red, green, blue, easing);

      this.item = item;
      this.sprite = sprite;
      this.flag = flag;
   }

   @Override
   protected void b(GameEvent event) {
      super.onStarted(event);

      sprite.setVisible(true);
   }

   @Override
   protected void c(GameEvent event) {
      super.onFinished(event);

      // The count is cast to short, so a list longer than 32767 would wrap.
      this.item.game.sendSellFishes((short) this.item.pending.size(), this.item.pending);

      // The detach runs later as a task posted to the engine, not inside this callback.
      this.item.game.engine.post(new ItemColorTintDetachTask(this, flag, sprite));
   }

}
