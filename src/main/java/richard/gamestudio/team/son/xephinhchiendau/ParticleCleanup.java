/*
 * Delay listener that ParticleSpawner schedules. When the delay passes, it removes every particle
 * in the array it was given, in index order.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ActorBase;
import unnamed.DelayAction;
import unnamed.DelayListener;

class ParticleCleanup implements DelayListener {

   final ParticleSpawner spawner;
   private final ActorBase[] particles;

   ParticleCleanup(ParticleSpawner spawner, ActorBase[] particles) {
      this.spawner = spawner;
      this.particles = particles;
   }

   @Override
   public void onTimePassed(DelayAction action) {
      for (int x = 0; x < particles.length; x++) {
         GameUtils.removeSprite(particles[x]);
      }
   }

}
