/*
 * Checks sign-up field by field. The name is looked up when focus leaves it. Empty, non-e-mail and
 * mismatched input each set a field error and send no 204. A valid form shows a success toast and
 * stores the name and password.
 */
package richard.gamestudio.team.quanglong.suongame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import richard.gamestudio.engine.PreferenceStore;
import viet.casino.bigfun.AppTestBase;
import viet.casino.bigfun.R;

/** Job 4: signing up from the login screen. */
public class SignUpDialogTest extends AppTestBase {

    /**
     * Set by the test from the latest dialog before fill or error reads it.
     */
    private SignUpDialog dialog;

    private void fill(String name, String password, String confirm) {
        ((EditText) dialog.findViewById(R.id.input_username)).setText(name);
        ((EditText) dialog.findViewById(R.id.input_password)).setText(password);
        ((EditText) dialog.findViewById(R.id.input_password_confirm)).setText(confirm);
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    private String error(int field) {
        CharSequence error = ((EditText) dialog.findViewById(field)).getError();
        // Returns null when the field has no error, so the result can go straight into
        // assertEquals or equals.
        return error == null ? null : error.toString();
    }

    @Test
    public void signUpChecksTheNameAndStoresTheNewAccount() {
        server.register("taken@example.com", "secret");
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.btn_signup).performClick();
        dialog = (SignUpDialog) ShadowDialog.getLatestDialog();

        EditText name = dialog.findViewById(R.id.input_username);
        // Focus leaving the filled name field is what the test relies on to get the name checked;
        // the answer is the error for a name that already exists.
        name.requestFocus();
        name.setText("taken@example.com");
        dialog.findViewById(R.id.input_password).requestFocus();
        waitFor(() -> "Tên đăng nhập đã tồn tại".equals(error(R.id.input_username)));

        server.received.clear();
        fill("", "", "");
        assertEquals(login.getString(R.string.error_username), error(R.id.input_username));
        assertEquals(login.getString(R.string.error_password), error(R.id.input_password));
        fill("moi", "abc", "abc");
        assertEquals(login.getString(R.string.error_not_email), error(R.id.input_username));
        fill("moi@example.com", "abc", "abd");
        assertEquals(login.getString(R.string.error_password_confirm), error(R.id.input_password_confirm));
        // Gives any request time to arrive before asserting that none of the refused forms sent
        // 204.
        pump(300);
        assertFalse(server.received.contains((short) 204));

        // The same form with matching passwords is accepted and stored under USER_NAME and
        // USER_PAS.
        fill("moi@example.com", "abc", "abc");
        waitFor(() -> "Đăng ký thành công".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("moi@example.com", PreferenceStore.getString2(app, "USER_NAME"));
        assertEquals("abc", PreferenceStore.getString2(app, "USER_PAS"));
    }
}
