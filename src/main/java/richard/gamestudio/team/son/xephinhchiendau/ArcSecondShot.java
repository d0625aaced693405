/*
 * Linear tween for ArcMode's second-phase sprite. When the base class calls c, onHit passes the
 * event to the base dispatch, calls resetRound(2) on the owner's scene and queues an
 * ArcSecondRelease that removes the sprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEvent;
import unnamed.ImageSprite;
import unnamed.LinearTween;

class ArcSecondShot extends LinearTween {

   final ArcMode owner;
   private final ImageSprite action;

   ArcSecondShot(ArcMode owner, float time, float startX, float startY,
         float endX, float endY, ImageSprite action) {
      super(time, startX, startY, endX, endY);
      this.owner = owner;
      this.action = action;
   }

   protected void onHit(GameEvent event) {
      super.dispatch(event);
      owner.parentScene.resetRound(2);
      owner.actions.add(new ArcSecondRelease(this, action));
   }

   @Override
   protected void c(Object listener) {
      onHit((GameEvent) listener);
   }

}
