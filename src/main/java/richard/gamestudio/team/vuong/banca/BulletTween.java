/*
 * Flight tween for a Bullet that may end the shot early or on landing.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.Easing;
import unnamed.GameEvent;
import unnamed.LinearTween;

class BulletTween extends LinearTween {

   final Bullet bullet;


   BulletTween(Bullet bullet, float duration, float x1, float y1, float x2, float y2, Easing easing) {
      super(duration, x1, y1, x2, y2, easing);
      this.bullet = bullet;
   }

   /**
    * After each movement step, a live animal that overlaps the catch zone and is in its own catch
    * area triggers autoResolve, unless a bonus fish was already hit.
    */
   @Override
   protected void b(float dt, GameEvent event) {
      super.onTick(dt, event);

      for(int i = 0; i < this.bullet.animals.length; i++) {
         if(this.bullet.animals[i] != null && !this.bullet.animals[i].dying) {
            if(this.bullet.catchZone.collidesWith(this.bullet.animals[i].hitbox)) {
               if(this.bullet.animals[i].isInCatchZone()) {
                  if(!this.bullet.bonusTriggered) {
                     this.bullet.autoResolve();
                  }
               }
            }
         }
      }
   }

   /**
    * A full flight shows the catch zone and settles the shot through resolve.
    */
   @Override
   protected void c(GameEvent event) {
      super.onFinished(event);

      this.bullet.catchZone.setVisible(true);
      this.bullet.resolve();
   }
}
