/*
 * Effect sequence wrapping MissileMode's out-and-back round. When the base class calls c, onHit
 * dispatches the event and queues a MissileSpreadRelease to remove the round. resetRound is left
 * to the MissileImpact stage.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;
import unnamed.ImageSprite;

class MissileSpread extends EffectSequence {

   final MissileMode owner;
   private final ImageSprite action;

   MissileSpread(MissileMode owner, Effect[] effects, ImageSprite action) {
      super(effects);
      this.owner = owner;
      this.action = action;
   }

   protected void onHit(GameEvent event) {
      super.dispatch(event);
      owner.actions.add(new MissileSpreadRelease(this, action));
   }

   @Override
   protected void c(Object data) {
      onHit((GameEvent) data);
   }

}
