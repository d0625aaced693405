/*
 * Delay listener that SpinCrashScene's phase three schedules for one second; when it fires it
 * resets the round with 3, hides the overlay and removes every particle actor in the array it was
 * given.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ActorBase;
import unnamed.DelayAction;
import unnamed.DelayListener;

class ParticleRemover implements DelayListener {
    final SpinCrashScene owner;
    private final ActorBase particles[];

    ParticleRemover(SpinCrashScene spincrashscene, ActorBase aactorbase[]) {
        super();
        owner = spincrashscene;
        particles = aactorbase;
    }

    @Override
    public void onTimePassed(DelayAction delayaction) {
        owner.parentScene.resetRound(3);
        owner.activity.overlay.setVisible(false);
        for (int i = 0; i < particles.length; i++) {
            GameUtils.removeSprite(particles[i]);
        }

    }
}
