package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;

import unnamed.ResourceConfig;
import unnamed.GameEvent;
import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.FinishFlag;

/**
 * Runs a chain of effects and, once it finishes, hands the result flag and listener to the
 * executor as a CompletionRunnable.
 */
class DeliverResultTask extends EffectSequence {
    private final FinishFlag result;
    private final ResourceConfig executor;
    private final CompletionListener callback;

    DeliverResultTask(Effect[] effects, FinishFlag result,
                      ResourceConfig executor, CompletionListener callback) {
        super(effects);
        this.result = result;
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * The base finish handling runs first. Nothing is queued when result is null, so the callback
     * is then never called from here.
     */
    protected void deliverResult(GameEvent task) {
        super.onFinished(task);
        if (result != null) {
            executor.execute(new CompletionRunnable(this, result, callback));
        }
    }

    @Override
    protected void onFinished(Object event) {
        deliverResult((GameEvent)event);
    }
}
