/*
 * Handles packets on the sign-up connection. A failed 203 username check is shown on the field,
 * 209 toasts a server string, and 205 toasts the result and, on success, saves the new account id
 * and credentials for the login screen.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;

class SignUpResponseHandler implements MessageListener {
    final SignUpDialog dialog;

    SignUpResponseHandler(SignUpDialog signUpDialog) {
        this.dialog = signUpDialog;
    }

    @Override
    public void onMessage(Packet packet) {
        switch (packet.getCommand()) {
            case 203:
                boolean success = packet.readBoolean();
                String message = packet.readString();
                if (!success) {
                    // Posted to the UI thread of the current BaseStudioActivity instance; a
                    // successful check shows nothing.
                    BaseStudioActivity.instance.runOnUiThread(new ShowErrorRunnable(this, message));
                }
                break;
            case 209:
                BaseStudioActivity.showShortToast(packet.readString());
                break;
            case 205:
                success = packet.readBoolean();
                BaseStudioActivity.showShortToast(packet.readString());
                if (success) {
                    Context context = this.dialog.getContext();
                    // The account id follows the message only on success, so it is read here,
                    // after the toast has consumed the string.
                    PreferenceStore.putInt(context, "USER_ACCOUNT_ID", packet.readInt());

                    PreferenceStore.putBoolean(context, "LOGINREMEMBER", true);
                    // The credentials come from the dialog's fields, not from the packet, so they
                    // are what the user typed.
                    PreferenceStore.putString(context, "USER_NAME", dialog.usernameInput.getText().toString());
                    PreferenceStore.putString(context, "USER_PAS", dialog.passwordInput.getText().toString());

                    PreferenceStore.getString2(context, "USER_NAME");

                }
                break;
        }
    }
}
