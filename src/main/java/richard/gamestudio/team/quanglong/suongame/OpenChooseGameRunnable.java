/*
 * Posted after a successful command 94 reply; opens ChooseGameActivity through the static
 * LoginActivity instance and ignores its stored handler.
 */
package richard.gamestudio.team.quanglong.suongame;

import viet.casino.bigfun.ChooseGameActivity;

class OpenChooseGameRunnable implements Runnable {
    final LoginResponseHandler handler;

    OpenChooseGameRunnable(LoginResponseHandler loginResponseHandler) {
        this.handler = loginResponseHandler;
    }

    @Override
    public void run() {
        LoginActivity.instance.launchActivity(ChooseGameActivity.class);
    }
}
