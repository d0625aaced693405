/*
 * Linear tween with an interpolator for MissileMode's third-phase missile. Its c callback leads to
 * onHit, which dispatches the event and calls resetRound(3). It then hides the overlay shown at
 * launch and queues a MissileShotRelease that removes the missile.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEvent;
import unnamed.ImageSprite;
import unnamed.Interpolator;
import unnamed.LinearTween;

class MissileShot extends LinearTween {

   final MissileMode owner;
   private final ImageSprite action;

   MissileShot(MissileMode owner, float time, float startX, float startY,
         float endX, float endY, Interpolator interp, ImageSprite action) {
      super(time, startX, startY, endX, endY, interp);
      this.owner = owner;
      this.action = action;
   }

   protected void onHit(GameEvent event) {
      super.dispatch(event);
      owner.parentScene.resetRound(3);
      owner.activity.overlay.setVisible(false);
      owner.actions.add(new MissileShotRelease(this, action));
   }

   @Override
   protected void c(Object listener) {
      onHit((GameEvent) listener);
   }

}
