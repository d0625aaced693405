/*
 * Delay listener that BounceDoneRunner schedules for half a second; when the time passes it
 * removes the explosion actor it was given.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ActorBase;
import unnamed.DelayAction;
import unnamed.DelayListener;

class BurstParticleRemover implements DelayListener {

    BurstParticleRemover(BounceDoneRunner bouncedonerunner, ActorBase actorbase) {
        owner = bouncedonerunner;
        particles = actorbase;
    }
    final BounceDoneRunner owner;
    private final ActorBase particles;

    @Override
    public void onTimePassed(DelayAction delayaction) {
        GameUtils.removeSprite(particles);
    }
}
