/*
 * Runnable that opens the login screen through the shared activity instance; NetworkClient posts
 * it to the UI thread when command 599 arrives and there is no onKicked callback.
 */
package richard.gamestudio.engine;

import richard.gamestudio.team.quanglong.suongame.LoginActivity;

class LoginRedirect
        implements Runnable {
    final NetworkClient connection;

    LoginRedirect(NetworkClient paramNetworkClient) {
        this.connection = paramNetworkClient;
    }

    @Override
    public void run() {
        BaseStudioActivity.instance.launchActivityAndHold(LoginActivity.class);
    }
}
