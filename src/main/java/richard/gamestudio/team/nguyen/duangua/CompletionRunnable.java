/*
 * Finishes an optional result with GameHelper.finish, then fires an optional completion callback.
 * A null in either field skips that step, and when both are set the finish comes first.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;

import unnamed.FinishFlag;

class CompletionRunnable implements Runnable {
    final DeliverResultTask owner;
    private final FinishFlag result;
    private final CompletionListener callback;

    CompletionRunnable(DeliverResultTask owner, FinishFlag result,
                       CompletionListener callback) {
        this.owner = owner;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (result != null) {
            GameHelper.finish(result);
        }
        if (callback != null) {
            callback.onComplete();
        }
    }
}
