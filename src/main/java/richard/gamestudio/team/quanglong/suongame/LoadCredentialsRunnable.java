/*
 * Fills the login form's username and password fields from the saved USER_NAME and USER_PAS
 * preferences, and changes neither field unless both values are present.
 */
package richard.gamestudio.team.quanglong.suongame;

import richard.gamestudio.engine.PreferenceStore;

class LoadCredentialsRunnable implements Runnable {
    final LoginActivity activity;

    LoadCredentialsRunnable(LoginActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void run() {
        String username = PreferenceStore.getString2(LoginActivity.activity, "USER_NAME");
        String password = PreferenceStore.getString2(LoginActivity.activity, "USER_PAS");

        if (username != null && password != null) {
            activity.usernameInput.setText(username);
            activity.passwordInput.setText(password);
        }
    }
}
