/*
 * Runnable that BounceSequence queues: it removes the bounced sprite, adds a one-shot explosion
 * actor built from DropCrashScene's explosion texture, and schedules a BurstParticleRemover to
 * take that actor away.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;
import unnamed.ActorBase;
import unnamed.DelayAction;
import unnamed.ImageSprite;

class BounceDoneRunner implements Runnable {

    BounceDoneRunner(BounceSequence bouncesequence, ImageSprite imagesprite) {
        owner = bouncesequence;
        body = imagesprite;
    }
    final BounceSequence owner;
    private final ImageSprite body;

    @Override
    public void run() {
        GameUtils.removeSprite(body);
        // Plays the explosion once and removes it half a second later.
        ActorBase particles = new ActorBase(0, 0, owner.owner.explosion, owner.owner.environment());
        particles.setFrames(new long[]{100, 100, 100, 100, 100, 100, 100, 100,
            100, 100}, 0, 9, true);
        // The actor goes into parentScene, reached two owner hops up from this runner, not into
        // the DropCrashScene itself; the remover is given both this runner and the actor.
        owner.owner.parentScene.addActor(particles);
        DelayAction logicFreezer = new DelayAction(0.5f, new BurstParticleRemover(
            this, particles));
        owner.owner.parentScene.schedule(logicFreezer);
    }
}
