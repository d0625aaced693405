package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ActorBase;
import unnamed.ActorListener;

/**
 * Shows the slot actor while its animation runs and hides it once it finishes; frame and end
 * events are ignored.
 */
class BarListener implements ActorListener {

   final PuzzleScene screen;

   BarListener(PuzzleScene screen) {
      this.screen = screen;
   }

   @Override
   public void onSlotFinished(ActorBase bonusSlot) {
      bonusSlot.setVisible(false);
   }

   @Override
   public void onSlotStarted(ActorBase bonusSlot, int loopCount) {
      bonusSlot.setVisible(true);
   }

   @Override
   public void onSlotFrame(ActorBase bonusSlot, int frame, int loopCount) {
   }

   @Override
   public void onSlotEnd(ActorBase actor, int frame, int loopCount) {
   }

}
