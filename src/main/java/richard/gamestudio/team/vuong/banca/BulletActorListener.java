/*
 * Flash-animation listener that resolve passes to the bullet's flashActor.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ActorBase;
import unnamed.ActorListener;

class BulletActorListener implements ActorListener {

   final Bullet bullet;


   BulletActorListener(Bullet bullet) {
      this.bullet = bullet;
   }

   @Override
   public void a(unnamed.gc actor) {
      this.bullet.game.sendBetOutcome(this.bullet.bulletId, this.bullet.game.betLevel * (this.bullet.game.cannon.index + 1), this.bullet.winnings);
      this.bullet.armed = false;
      this.bullet.setPosition(BanCaActivity.designWidth * 200, 160000);
      this.bullet.winnings = 0;
      this.bullet.flashActor.setVisible(false);
      this.bullet.catchZone.setVisible(false);
      this.bullet.bodySprite.setVisible(true);
      this.bullet.registerBullet();
   }

   @Override
   public void a(unnamed.gc actor, int frame) {}

   @Override
   public void a(unnamed.gc actor, int step, int order) {}

   @Override
   public void b(unnamed.gc actor, int cycle, int step) {}
}
