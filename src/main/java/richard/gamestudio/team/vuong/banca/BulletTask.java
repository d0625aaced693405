/*
 * Posted by autoResolve; it clears the bullet's modifiers, stopping the flight.
 */
package richard.gamestudio.team.vuong.banca;

class BulletTask implements Runnable {

   final Bullet bullet;

   BulletTask(Bullet bullet) {
      this.bullet = bullet;
   }

   @Override
   public void run() {
      bullet.clearModifiers();
   }

}
