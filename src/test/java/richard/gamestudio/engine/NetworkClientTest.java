/*
 * Runs the client against the test base's game server to check three things. An idle connection
 * stays up. A second sign-in of the same account sends the first device back to a single login
 * screen. A connection error after the server stops is reported as a toast.
 */
package richard.gamestudio.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import richard.gamestudio.team.quanglong.suongame.LoginActivity;
import viet.casino.bigfun.AppTestBase;
import viet.casino.bigfun.R;

/** Job 7: the connection to the game server. */
public class NetworkClientTest extends AppTestBase {

    @Test
    public void handshakeAndKeepAliveHoldTheConnectionWhileIdle() {
        // The shared connect timeout is lowered for this test, and the finally block restores it
        // so later tests get the usual value.
        long timeout = NetworkClient.connectTimeout;
        NetworkClient.connectTimeout = 3000;
        try {
            login("dung");
            assertEquals(server.account("dung").session.id, BaseStudioActivity.client.sessionId);
            // The test idles for 5 seconds, longer than the 3-second timeout, so the client is
            // still running afterwards only if the connection is kept alive.
            pump(5000);
            assertTrue(BaseStudioActivity.client.isRunning());
        } finally {
            NetworkClient.connectTimeout = timeout;
        }
    }

    @Test
    public void signingInOnAnotherDeviceSendsThisOneBackToLogin() throws Exception {
        login("giang");
        // A raw socket on the server's port plays the second device, speaking the framed protocol
        // by hand.
        try (Socket other = new Socket(NetworkClient.primaryHost, 9999)) {
            DataOutputStream out = new DataOutputStream(other.getOutputStream());
            // The handshake packet 99 carries a boolean, four strings (a device name, two empty
            // fields and the platform), two ints, a boolean and two shorts of -1, in that order.
            Packet hello = new Packet((short) 99);
            hello.putBoolean(true);
            for (String field : new String[] {"other-device", "", "", "ANDROID"}) {
                hello.putString(field);
            }
            hello.putInt(9999);
            hello.putInt(10240);
            hello.putBoolean(false);
            hello.putShort((short) -1);
            hello.putShort((short) -1);
            out.write(hello.toFramedBytes());
            DataInputStream in = new DataInputStream(other.getInputStream());
            // The handshake reply is read and discarded: first its int length, then exactly that
            // many bytes.
            in.readFully(new byte[in.readInt()]);
            Packet signIn = new Packet((short) 93);
            signIn.putString("giang");
            signIn.putString("secret");
            out.write(signIn.toFramedBytes());
            assertTrue(next() instanceof LoginActivity);
            // After a pause, no second login screen may have been started by the same kick.
            pump(500);
            assertNull("one login screen", shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void lostConnectionCallsReconnectFail() throws Exception {
        server.register("hai", "secret");
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_username)).setText("hai");
        ((EditText) login.findViewById(R.id.edt_password)).setText("wrong");
        login.findViewById(R.id.btn_signin).performClick();
        // The wrong password brings the server's rejection toast, which proves the server was
        // reachable before it is stopped.
        waitFor(() -> "Tên đăng nhập hoặc mật khẩu không đúng".equals(ShadowToast.getTextOfLatestToast()));

        server.stop();
        // The last click time is cleared before the second click, so that click is not measured
        // against the first one.
        LoginActivity.lastClickTime = 0;
        login.findViewById(R.id.btn_signin).performClick();
        waitFor(() -> "Lỗi kết nối server".equals(ShadowToast.getTextOfLatestToast()));
    }
}
