/*
 * Zone that queues each fish it touches into the item's pending list.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.FinishFlag;
import unnamed.GameEnvironment;

class ItemCollectZone extends FinishFlag {

   final BonusItem item;

   ItemCollectZone(BonusItem item, float x, float y, float w, float h, GameEnvironment scene) {
      super(x, y, w, h, scene);
      this.item = item;
   }

   /**
    * A fish that is not yet scored or dying is flagged scored when it overlaps while in its catch
    * area. The flag keeps it from entering pending twice.
    */
   @Override
   protected void u(float dt) {
      super.onUpdate(dt);

      for(int i = 0; i < item.fishes.length; i++) {
         if(item.fishes[i] != null && !item.fishes[i].scored && !item.fishes[i].dying) {
            if(item.fishes[i].isInCatchZone() && collidesWith(item.fishes[i].hitbox)) {
               item.fishes[i].scored = true;
               item.pending.add(item.fishes[i]);
            }
         }
      }
   }
}
