/*
 * Effect sequence for the score-digit pop built by GameHelper.playPopEffect. When the base class
 * reports that the sequence has finished, it passes itself, the digits and the listener to a
 * CompletionRunnable on the scene's update thread.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.FinishFlag;
import unnamed.GameEvent;
import unnamed.ResourceConfig;

/**
 * Score-pop sequence that, once finished, queues a CompletionRunnable for the digits on the
 * update thread.
 */
class DeliverResultTask extends EffectSequence
{


    final FinishFlag target;
    private final ResourceConfig scene;
    private final CompletionListener listener;

    DeliverResultTask(Effect[] effects, FinishFlag target, ResourceConfig scene, CompletionListener listener)
    {
        super(effects);
        this.target = target;
        this.scene = scene;
        this.listener = listener;
    }


    protected void onEffectDone(GameEvent modifier)
    {

        // Base-class finish handling runs first, before anything is queued.
        super.onFinished(modifier);
        // A null target queues nothing, so the listener is not reached in that case.
        if (target != null)
        {
            scene.runOnUpdateThread(new CompletionRunnable(this, target, listener));

        }
    }

    /**
     * Overrides the base hook by casting its argument to GameEvent and forwarding it to
     * onEffectDone; an argument of any other type throws ClassCastException.
     */
    @Override
    protected void c(Object modifier)
    {
        onEffectDone((GameEvent) modifier);
    }
}
