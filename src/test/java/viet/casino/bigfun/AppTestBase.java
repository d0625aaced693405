package viet.casino.bigfun;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import gameserver.Account;
import gameserver.GameServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.quanglong.suongame.LoginActivity;

/**
 * Runs the app as its host does (see AppHost) against the game-server stand-in, started for each test on
 * the address that bigfun.server names: activities that the app starts are started as Android would,
 * and the main Looper runs in real time while the client's threads talk to the server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected GameServer server;
    protected Application app;
    private final List<ActivityController<? extends Activity>> shown = new ArrayList<>();

    @Before
    public void startDevice() throws Exception {
        server = GameServer.start(GameServer.PORT);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("358240051111110");
        LoginActivity.lastClickTime = 0;
    }

    @After
    public void stopDevice() throws Exception {
        if (BaseStudioActivity.client != null) {
            // the next test starts from its own screen: the old client's stop must not open the login screen
            BaseStudioActivity.client.onStop = null;
            BaseStudioActivity.client.disconnect();
            BaseStudioActivity.client.join(5000);
            BaseStudioActivity.client = null;
        }
        server.stop();
    }

    /** Starts a screen as the launcher or another app would. */
    protected <T extends Activity> T launch(Class<T> screen) {
        return screen.cast(show(new Intent(app, screen)));
    }

    /** Waits for the next screen that the app starts and shows it. */
    protected Activity next() {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return show(next[0]);
    }

    private Activity show(Intent intent) {
        if (!shown.isEmpty()) {
            ActivityController<? extends Activity> top = shown.get(shown.size() - 1);
            top.pause().stop();
            if (top.get().isFinishing()) {
                top.destroy();
            }
        }
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, intent).setup();
            shown.add(c);
            pump(50);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main Looper in real time for the given time. */
    protected void pump(long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main Looper in real time until the condition holds (10 s at most). */
    protected void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep(10);
        }
    }

    /** Signs a registered player in through the login screen and returns the lobby that opens. */
    protected ChooseGameActivity login(String name) {
        Account account = server.register(name, "secret");
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_username)).setText(account.userName);
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret");
        login.findViewById(R.id.btn_signin).performClick();
        return (ChooseGameActivity) next();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
