/*
 * Delay listener that blinks a Fighter's four slot tiles between tiles 0 and 1. It borrows the
 * fighter's lives field as its tick counter.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.DelayAction;
import unnamed.DelayListener;

class BlinkTimer implements DelayListener {

   final Fighter screen;
   boolean shown;

   BlinkTimer(Fighter screen) {
      this.screen = screen;
   }

   // Toggles the four slots each tick and stops after five ticks
   @Override
   public void onTimePassed(DelayAction action) {
      screen.lives += 1;
      // On the fifth tick, the action is disabled and lives is zeroed. Shown is reset to false
      // before the tiles are set, so that tick shows tile 1.
      if (screen.lives >= 5) {
         action.setEnabled(false);
         screen.lives = 0;
         shown = false;
      }
      screen.slot0.setTileIndex(shown ? 0 : 1);
      screen.slot1.setTileIndex(shown ? 0 : 1);
      screen.slot2.setTileIndex(shown ? 0 : 1);
      screen.slot3.setTileIndex(shown ? 0 : 1);
      shown = !shown;
   }

}
