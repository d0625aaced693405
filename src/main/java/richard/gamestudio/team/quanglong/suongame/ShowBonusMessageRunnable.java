/*
 * Opens a ConfirmDialog on the current BaseStudioActivity.activity showing the bonus text that
 * LoginResponseHandler built for command 47.
 */
package richard.gamestudio.team.quanglong.suongame;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.ConfirmDialog;

class ShowBonusMessageRunnable implements Runnable {
    private final String message;
    final LoginResponseHandler handler;

    ShowBonusMessageRunnable(LoginResponseHandler loginResponseHandler, String message) {
        this.handler = loginResponseHandler;
        this.message = message;
    }

    @Override
    public void run() {
        new ConfirmDialog(BaseStudioActivity.activity, this.message, null).open();
    }
}
