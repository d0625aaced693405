/*
 * The completion callback for one choice of DialogSetupRunnable's dialog. onComplete is empty, so
 * this choice starts no further action.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;

class IdleCallbackOne implements CompletionListener {
    final DialogSetupRunnable owner;

    IdleCallbackOne(DialogSetupRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {

    }
}
