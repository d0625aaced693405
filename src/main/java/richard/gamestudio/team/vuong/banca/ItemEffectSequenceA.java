/*
 * Effect sequence that shows a sprite when it starts. When it finishes, it posts a task that
 * detaches that sprite and a flag.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.FinishFlag;
import unnamed.GameEvent;
import unnamed.ImageSprite;

class ItemEffectSequenceA extends EffectSequence {

   private final ImageSprite sprite;
   private final FinishFlag flag;

   final BonusItem item;

   ItemEffectSequenceA(BonusItem item, Effect[] effects, ImageSprite sprite, FinishFlag flag) {
      super(effects);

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

      // The removal is queued on the engine, not done within this callback.
      item.game.engine.post(new ItemEffectSequenceADetachTask(this, flag, sprite));
   }
}
