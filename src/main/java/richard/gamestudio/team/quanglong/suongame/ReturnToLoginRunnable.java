/*
 * Asks the static LoginActivity instance to launch LoginActivity again through
 * launchActivityAndHold.
 */
package richard.gamestudio.team.quanglong.suongame;

class ReturnToLoginRunnable implements Runnable {
    final ReturnToLoginCallback callback;

    ReturnToLoginRunnable(ReturnToLoginCallback returnToLoginCallback) {
        this.callback = returnToLoginCallback;
    }

    @Override
    public void run() {
        LoginActivity.instance.launchActivityAndHold(LoginActivity.class);
    }
}
