/*
 * Called when the sign-up connection cannot reconnect; it only shows a short error toast and
 * leaves the dialog open.
 */
package richard.gamestudio.team.quanglong.suongame;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;

class SignUpConnectionErrorCallback implements CompletionListener {
    final SignUpDialog dialog;

    SignUpConnectionErrorCallback(SignUpDialog signUpDialog) {
        this.dialog = signUpDialog;
    }

    @Override
    public void onComplete() {
        BaseStudioActivity.showShortToast("Lỗi kết nối server");
    }
}
