/*
 * Zone that sends fish leaving through it back into play.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ColorPalette;
import unnamed.FinishFlag;
import unnamed.GameEnvironment;

class ItemExitZone extends FinishFlag {

   final BonusItem item;

   ItemExitZone(BonusItem item, float x, float y, float w, float h, GameEnvironment scene) {
      super(x, y, w, h, scene);
      this.item = item;
   }

   /**
    * A fish that is not exited or dying and overlaps while in its catch area gets the caught tint
    * and the exited flag, so it is handled once. It is then reset and scheduled against the game's
    * pending mana.
    */
   @Override
   protected void u(float dt) {
      super.onUpdate(dt);

      for(int i = 0; i < item.fishes.length; i++) {
         if(item.fishes[i] != null && !item.fishes[i].exited && !item.fishes[i].dying) {
            if(item.fishes[i].isInCatchZone() && collidesWith(item.fishes[i].hitbox)) {
               item.fishes[i].setColor(ColorPalette.CAUGHT_TINT);
               item.fishes[i].exited = true;
               item.fishes[i].reset();
               item.fishes[i].scheduleCheck(item.game.pendingMana);
            }
         }

      }
   }
}
