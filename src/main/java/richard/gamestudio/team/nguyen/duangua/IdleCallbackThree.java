/*
 * The completion callback built by ResultDialogRunnable. onComplete is empty, so completing it has
 * no effect.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;

class IdleCallbackThree implements CompletionListener {
    final ResultDialogRunnable owner;

    IdleCallbackThree(ResultDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {

    }
}
