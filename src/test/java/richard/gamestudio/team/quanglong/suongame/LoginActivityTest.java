/*
 * Drives the login screen: a sign-in that opens the lobby and refills the fields at the next
 * launch, refused or incomplete sign-ins that start nothing, and the device-account button. Each
 * case types and presses through signIn or performClick, then waits on a toast, a field error or
 * the started activity.
 */
package richard.gamestudio.team.quanglong.suongame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import viet.casino.bigfun.AppTestBase;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.R;

/** Jobs 2 and 3: signing in with name and password, or with the device's account e-mail. */
public class LoginActivityTest extends AppTestBase {

    /**
     * Resets lastClickTime to 0 before each press, so several sign-ins within one test are not
     * held back by the previous click.
     */
    private void signIn(LoginActivity login, String name, String password) {
        LoginActivity.lastClickTime = 0;
        ((EditText) login.findViewById(R.id.edt_username)).setText(name);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_signin).performClick();
    }

    private void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signInOpensLobbyWithProfileAndFillsFieldsNextTime() {
        ChooseGameActivity lobby = login("lan");
        // The name label is waited for rather than read at once; the gold label shows the 50000
        // starting gold as 50K.
        waitFor(() -> "lan".equals(((TextView) lobby.findViewById(R.id.choosegame_tvName)).getText().toString()));
        assertEquals("50K", ((TextView) lobby.findViewById(R.id.choosegame_tvGold)).getText().toString());

        // After pump(50), a fresh LoginActivity shows the name and password of the last successful
        // sign-in.
        LoginActivity again = launch(LoginActivity.class);
        pump(50);
        assertEquals("lan", ((EditText) again.findViewById(R.id.edt_username)).getText().toString());
        assertEquals("secret", ((EditText) again.findViewById(R.id.edt_password)).getText().toString());
    }

    @Test
    public void refusedOrIncompleteSignInStaysOnLogin() {
        server.register("minh", "secret");
        LoginActivity login = launch(LoginActivity.class);
        signIn(login, "minh", "wrong");
        waitForToast("Tên đăng nhập hoặc mật khẩu không đúng");

        // Cleared so that the check for 93 below sees only what the two incomplete attempts sent.
        server.received.clear();
        signIn(login, "minh", "");
        EditText password = login.findViewById(R.id.edt_password);
        assertEquals(login.getString(R.string.error_password), password.getError().toString());
        signIn(login, "", "secret");
        assertNotNull(((EditText) login.findViewById(R.id.edt_username)).getError());
        // pump(300) gives any request time to arrive before asserting that none did and that no
        // activity started.
        pump(300);
        assertFalse(server.received.contains((short) 93));
        assertNull(org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void accountEmailSignsIn() {
        LoginActivity login = launch(LoginActivity.class);
        // With no account on the device, the first press only shows a toast asking the player to
        // sign up and sign in.
        login.findViewById(R.id.btn_signin_fb).performClick();
        waitForToast("Vui lòng đăng ký và đăng nhập để chơi");

        server.register("hoa@example.com", "secret");
        org.robolectric.Shadows.shadowOf(AccountManager.get(app)).addAccount(new Account("hoa@example.com", "com.google"));
        LoginActivity.lastClickTime = 0;
        login.findViewById(R.id.btn_signin_fb).performClick();
        assertTrue(next() instanceof ChooseGameActivity);
        assertTrue(server.received.contains((short) 96));
    }
}
