/*
 * Straight-line tween for a bonus item that calls reset on itself as soon as it finishes.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.GameEvent;
import unnamed.LinearTween;

class ItemLinearTween extends LinearTween {

   final BonusItem item;


   ItemLinearTween(BonusItem item, float duration, float x1, float y1, float x2, float y2) {
      super(duration, x1, y1, x2, y2);
      this.item = item;
   }

   @Override
   protected void c(GameEvent event) {
      super.onFinished(event);

      reset();
   }
}
