/*
 * Runs when the sign-up connection stops and dismisses the dialog, which disconnects it and
 * reloads saved credentials.
 */
package richard.gamestudio.team.quanglong.suongame;

import richard.gamestudio.engine.CompletionListener;

class SignUpDismissCallback implements CompletionListener {
    final SignUpDialog dialog;

    SignUpDismissCallback(SignUpDialog signUpDialog) {
        this.dialog = signUpDialog;
    }

    @Override
    public void onComplete() {
        dialog.dismiss();
    }
}
