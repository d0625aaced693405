/*
 * Invoked when the login client stops; posts ReturnToLoginRunnable to the UI thread of the static
 * LoginActivity instance.
 */
package richard.gamestudio.team.quanglong.suongame;

import richard.gamestudio.engine.CompletionListener;

class ReturnToLoginCallback implements CompletionListener {
    final LoginActivity activity;

    ReturnToLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        LoginActivity.instance.runOnUiThread(new ReturnToLoginRunnable(this));
    }
}
