/*
 * Tint that hides the given sprite the moment it starts. It has no finish behaviour of its own.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ColorTint;
import unnamed.GameEvent;
import unnamed.ImageSprite;

class ItemSpriteHideTint extends ColorTint {

   private final ImageSprite sprite;

   final BonusItem item;

   ItemSpriteHideTint(BonusItem item, float red, float green, float blue, ImageSprite sprite) {
      super(red, green, blue);

      this.item = item;
      this.sprite = sprite;
   }

   @Override
   protected void b(GameEvent event) {
      super.onStarted(event);

      sprite.setVisible(false);
   }
}
