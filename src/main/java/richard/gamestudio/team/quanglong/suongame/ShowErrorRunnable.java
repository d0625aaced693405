/*
 * Puts the server's message on the sign-up dialog's username field as an error;
 * SignUpResponseHandler posts it when a 203 check fails.
 */
package richard.gamestudio.team.quanglong.suongame;

class ShowErrorRunnable implements Runnable {
    private final String message;
    final SignUpResponseHandler handler;

    ShowErrorRunnable(SignUpResponseHandler signUpResponseHandler, String message) {
        this.handler = signUpResponseHandler;
        this.message = message;
    }

    @Override
    public void run() {
        handler.dialog.usernameInput.setError(this.message);
    }
}
