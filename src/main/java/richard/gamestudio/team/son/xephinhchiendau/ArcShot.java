/*
 * Linear tween with an interpolator for ArcMode's third-phase sprite. Its c callback leads to
 * onHit, which dispatches the event and calls resetRound(3). It then hides the overlay that
 * clearPendingItems showed and queues an ArcShotRelease that removes the sprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEvent;
import unnamed.ImageSprite;
import unnamed.Interpolator;
import unnamed.LinearTween;

class ArcShot extends LinearTween {

   final ArcMode owner;
   private final ImageSprite action;

   ArcShot(ArcMode owner, float time, float startX, float startY, float endX,
         float endY, Interpolator interp, ImageSprite action) {
      super(time, startX, startY, endX, endY, interp);
      this.owner = owner;
      this.action = action;
   }

   protected void onHit(GameEvent event) {
      super.dispatch(event);
      owner.parentScene.resetRound(3);
      owner.activity.overlay.setVisible(false);
      owner.actions.add(new ArcShotRelease(this, action));
   }

   @Override
   protected void c(Object listener) {
      onHit((GameEvent) listener);
   }

}
