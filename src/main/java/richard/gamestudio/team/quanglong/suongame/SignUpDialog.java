/*
 * Sign-up dialog with its own NetworkClient. connect starts it and sends command 51 once for each
 * new connection. Focus changes on the username field send command 202 with the name, and OK
 * validates all three fields before sending command 204. Replies go to SignUpResponseHandler. A
 * stopped connection dismisses the dialog, and dismissing disconnects it and reloads saved
 * credentials into the login form.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.NetworkClient;
import richard.gamestudio.engine.Packet;

import viet.casino.bigfun.R;

public class SignUpDialog extends BaseDialog implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Null until the first connect; replaced whenever the previous client is no longer running.
     */
    NetworkClient connection = null;
    private Button okButton;
    private Button cancelButton;

    EditText usernameInput;
    EditText passwordInput;
    private EditText confirmInput;

    public SignUpDialog(Context context) {
        super(context);
        setContentView(R.layout.custom_dialog_signup);
        usernameInput = (EditText) findViewById(R.id.input_username);
        usernameInput.setOnFocusChangeListener(this);
        passwordInput = (EditText) findViewById(R.id.input_password);
        confirmInput = (EditText) findViewById(R.id.input_password_confirm);
        okButton = (Button) findViewById(R.id.btn_ok);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        if (connection != null && connection.isRunning()) {
            connection.disconnect();
        }
        // Reloading matters because a successful 205 reply saves USER_NAME and USER_PAS, which
        // then appear in the login fields.
        if (BaseStudioActivity.instance instanceof LoginActivity) {
            ((LoginActivity) BaseStudioActivity.instance).loadSavedCredentials();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                validateAndSubmit(
                        usernameInput.getText().toString(),
                        passwordInput.getText().toString(),
                        confirmInput.getText().toString()
                );
                break;
            // Any other click, including cancel, closes the dialog.
            default:
                dismiss();
                break;
        }
    }

    private void connect() {
        // Reuses a running client, so repeated checks share one connection and command 51 goes out
        // only on a new one.
        if (connection == null || !connection.isRunning()) {
            connection = new NetworkClient();
            connection.listenerTwo = new SignUpResponseHandler(this);
            connection.onStop = new SignUpDismissCallback(this);
            connection.onReconnectFail = new SignUpConnectionErrorCallback(this);
            connection.start();
            connection.send(new Packet((short) 51));
        }
    }

    private void validateAndSubmit(String username, String password, String confirm) {
        boolean cancel = false;

        if (username.isEmpty()) {
            usernameInput.setError(getContext().getString(R.string.error_username));
            cancel = true;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
            usernameInput.setError(getContext().getString(R.string.error_not_email));
            cancel = true;
        }

        if (password.isEmpty()) {
            passwordInput.setError(getContext().getString(R.string.error_password));
            cancel = true;
        }

        if (confirm.isEmpty() || password.compareTo(confirm) != 0) {
            confirmInput.setError(getContext().getString(R.string.error_password_confirm));
            cancel = true;
        }

        if (!cancel) {
            // connect runs first so that connection is non-null for the send below.
            connect();
            Packet packet = new Packet((short) 204);
            packet.putString(username);
            packet.putString(password);
            connection.send(packet);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Fires on both gaining and losing focus, so each focus change with a non-empty name sends
        // another 202 check.
        if(!usernameInput.getText().toString().isEmpty())
        {
            connect();
            Packet packet = new Packet((short) 202);
            packet.putString(usernameInput.getText().toString());
            connection.send(packet);
        }


    }
}
