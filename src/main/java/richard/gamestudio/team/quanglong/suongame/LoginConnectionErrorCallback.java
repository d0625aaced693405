/*
 * Runs when the login client's reconnect fails: it hides the login progress dialog, shows a short
 * error toast and increments NetworkClient.instanceCount.
 */
package richard.gamestudio.team.quanglong.suongame;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.NetworkClient;

class LoginConnectionErrorCallback implements CompletionListener {
    final LoginActivity activity;

    LoginConnectionErrorCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.hideProgress();
        BaseStudioActivity.showShortToast("Lỗi kết nối server");
        NetworkClient.instanceCount++;
    }
}
