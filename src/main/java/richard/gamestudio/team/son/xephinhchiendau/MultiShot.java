/*
 * Effect sequence for TrailMode's second-phase mine. Its c callback leads to onHit, which
 * dispatches the event, calls resetRound(2) on the owner's scene and queues a MultiShotRelease
 * that removes the mine.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ActorBase;
import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;

class MultiShot extends EffectSequence {

   final TrailMode owner;
   private final ActorBase indicator;

   MultiShot(TrailMode owner, Effect[] effects, ActorBase indicator) {
      super(effects);
      this.owner = owner;
      this.indicator = indicator;
   }

   protected void onHit(GameEvent event) {
      super.dispatch(event);
      owner.parentScene.resetRound(2);
      owner.actions.add(new MultiShotRelease(this, indicator));
   }

   @Override
   protected void c(Object listener) {
      onHit((GameEvent) listener);
   }

}
