/*
 * Actor listener for a Fighter. The one-argument callback hides the actor it is given, the
 * two-argument callback shows it again, and the frame callbacks do nothing.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ActorBase;
import unnamed.ActorListener;

class BarListener implements ActorListener {

   final Fighter screen;

   BarListener(Fighter screen) {
      this.screen = screen;
   }

   @Override
   public void a(unnamed.gc bonusSlot) {
      bonusSlot.setVisible(false);
   }

   @Override
   public void a(unnamed.gc bonusSlot, int loopCount) {
      bonusSlot.setVisible(true);
   }

   @Override
   public void a(unnamed.gc bonusSlot, int frame, int loopCount) {
   }

   @Override
   public void b(unnamed.gc actor, int frame, int loopCount) {
   }

}
