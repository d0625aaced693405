/*
 * Linear tween for TrailMode's third-phase bullet. Its c callback leads to onHit, which dispatches
 * the event and calls resetRound(3). It then hides the overlay shown at launch and queues a
 * ParticleSpawner, which removes the bullet and bursts particles.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEvent;
import unnamed.ImageSprite;
import unnamed.LinearTween;

class SpreadShot extends LinearTween {

   final TrailMode owner;
   private final ImageSprite action;

   SpreadShot(TrailMode owner, float time, float startX, float startY,
         float endX, float endY, ImageSprite action) {
      super(time, startX, startY, endX, endY);
      this.owner = owner;
      this.action = action;
   }

   protected void onHit(GameEvent event) {
      super.dispatch(event);
      owner.parentScene.resetRound(3);
      owner.activity.overlay.setVisible(false);
      owner.actions.add(new ParticleSpawner(this, action));
   }

   @Override
   protected void c(Object listener) {
      onHit((GameEvent) listener);
   }

}
