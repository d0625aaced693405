/*
 * Colour tint tied to a bonus item. When it starts it hides the game's cannon, and when it
 * finishes it shows the given sprite.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ColorTint;
import unnamed.GameEvent;
import unnamed.ImageSprite;

class ItemCannonColorTint extends ColorTint {

   private final ImageSprite sprite;

   final BonusItem item;

   ItemCannonColorTint(BonusItem item, float red, float green, float blue, ImageSprite sprite) {
      super(red, green, blue);

      this.item = item;
      this.sprite = sprite;
   }

   @Override
   protected void b(GameEvent event) {
      super.onStarted(event);

      item.game.cannon.setVisible(false);
   }

   @Override
   protected void c(GameEvent event) {
      super.onFinished(event);

      sprite.setVisible(true);
   }
}
