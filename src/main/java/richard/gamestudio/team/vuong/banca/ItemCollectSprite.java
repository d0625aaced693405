/*
 * Sprite that gathers fish it touches into the item's collected list.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Texture;

class ItemCollectSprite extends ImageSprite {

   final BonusItem item;

   ItemCollectSprite(BonusItem item, float x, float y, Texture texture, GameEnvironment scene) {
      super(x, y, texture, scene);
      this.item = item;
   }

   /**
    * Checks run only while the sprite is visible. Each fish that is not missed or dying and
    * overlaps while in its catch area is flagged missed, so it is added only once.
    */
   @Override
   protected void u(float dt) {
      super.onUpdate(dt);

      for(int i = 0; i < item.fishes.length; i++) {
         if(item.fishes[i] != null && isVisible()) {
            if(!item.fishes[i].missed && !item.fishes[i].dying) {
               if(item.fishes[i].isInCatchZone() && collidesWith(item.fishes[i].hitbox)) {
                  item.fishes[i].missed = true;
                  item.collected.add(item.fishes[i]);
               }
            }
         }
      }
   }
}
