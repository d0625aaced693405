/*
 * Opens ChooseGameActivity through the static LoginActivity instance; the stored handler is never
 * read.
 */
package richard.gamestudio.team.quanglong.suongame;

import viet.casino.bigfun.ChooseGameActivity;

class OpenChooseGameAltRunnable implements Runnable {
    final LoginResponseHandler handler;

    OpenChooseGameAltRunnable(LoginResponseHandler loginResponseHandler) {
        this.handler = loginResponseHandler;
    }

    @Override
    public void run() {
        LoginActivity.instance.launchActivity(ChooseGameActivity.class);
    }
}
