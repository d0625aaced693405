/*
 * Runnable that SpreadShot queues. It removes the shot's sprite and scatters ten animated
 * particles in the parent scene. It then schedules a ParticleCleanup that removes them after a
 * delay of 0.5.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ActorBase;
import unnamed.DelayAction;
import unnamed.ImageSprite;

class ParticleSpawner implements Runnable {

   final SpreadShot shot;
   private final ImageSprite action;

   ParticleSpawner(SpreadShot shot, ImageSprite action) {
      this.shot = shot;
      this.action = action;
   }

   @Override
   public void run() {
      GameUtils.removeSprite(action);
      ActorBase[] particles = new ActorBase[10];
      for (int x = 0; x < particles.length; x++) {
         particles[x] = new ActorBase(0, 0,
               shot.owner.activity.textures[5],
               shot.owner.getEnvironment());
         // One duration of 100 for each frame index from 0 to 8.
         particles[x]
               .animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100,
                     100 }, 0, 8, false);
         // Each coordinate is randomInt(-5, 5) times 10. For example, a roll of -3 puts the
         // particle at -30 on that axis.
         particles[x].setPosition(
               0 + GameUtils.randomInt(-5, 5) * 10,
               0 + GameUtils.randomInt(-5, 5) * 10);
         shot.owner.parentScene.addChild(particles[x]);
      }
      DelayAction cleaner = new DelayAction(0.5f, new ParticleCleanup(this,
            particles));
      shot.owner.parentScene.schedule(cleaner);
   }

}
