/*
 * Outbound stage of MissileMode's second-phase sequence. It is a linear tween whose c callback
 * dispatches the event and calls resetRound(2) on the owner's scene, without removing any sprite
 * itself.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEvent;
import unnamed.LinearTween;

class MissileImpact extends LinearTween {

   final MissileMode owner;

   MissileImpact(MissileMode owner, float time, float startX, float startY,
         float endX, float endY) {
      super(time, startX, startY, endX, endY);
      this.owner = owner;
   }

   protected void onHit(GameEvent event) {
      super.dispatch(event);
      owner.parentScene.resetRound(2);
   }

   @Override
   protected void c(Object listener) {
      onHit((GameEvent) listener);
   }

}
