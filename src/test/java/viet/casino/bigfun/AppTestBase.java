package viet.casino.bigfun;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.AdapterView;
import android.widget.EditText;
import gameserver.Account;
import gameserver.GameServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameNetworkHandler;
import richard.gamestudio.engine.Packet;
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
    /**
     * Controllers of the screens shown, the top one last. A finished screen is destroyed but stays
     * in the list.
     */
    private final List<ActivityController<? extends Activity>> shown = new ArrayList<>();

    @Before
    public void startDevice() throws Exception {
        // A new server for each test, stopped again in stopDevice.
        server = GameServer.start(GameServer.PORT);
        app = RuntimeEnvironment.getApplication();
        // The app reads the device id, so the permission is granted and the same fixed id is set
        // for every test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("358240051111110");
        // A static keeps its value from one test to the next, so each test starts it at 0.
        LoginActivity.lastClickTime = 0;
        // the room chooser's join lock, lifted 3 s after a join on the Looper of the test that made it, starts open
        ChooseRoomActivity.enterLocked = false;
    }

    @After
    public void stopDevice() throws Exception {
        // The client is static. If it were left running, it would carry into the next test.
        if (BaseStudioActivity.client != null) {
            // the next test starts from its own screen: the old client's stop must not open the login screen
            BaseStudioActivity.client.onStop = null;
            BaseStudioActivity.client.disconnect();
            // Waits at most 5 s for the client's thread to end, then drops it so the next sign-in
            // makes a new one.
            BaseStudioActivity.client.join(5000);
            BaseStudioActivity.client = null;
        }
        // The server stops last, after the client has disconnected.
        server.stop();
    }

    /** Starts a screen as the launcher or another app would. */
    protected <T extends Activity> T launch(Class<T> screen) {
        return screen.cast(show(new Intent(app, screen)));
    }

    /** Waits for the next screen that the app starts and shows it. */
    protected Activity next() {
        return show(nextStarted());
    }

    /** Waits for the next activity intent that the app starts (a screen or another app) and returns it. */
    protected Intent nextStarted() {
        // A one-slot array, because the lambda can only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each start is handed out once.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private Activity show(Intent intent) {
        if (!shown.isEmpty()) {
            ActivityController<? extends Activity> top = shown.get(shown.size() - 1);
            // The screen underneath is paused and stopped. It is destroyed only if it has
            // finished, otherwise it stays as if on the back stack.
            top.pause().stop();
            if (top.get().isFinishing()) {
                top.destroy();
            }
        }
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, intent).setup();
            shown.add(c);
            // 50 ms of real time, so work posted by setup and the first server replies get run.
            pump(50);
            return c.get();
        } catch (ClassNotFoundException e) {
            // Wrapped, so callers need not declare ClassNotFoundException and a wrong class name
            // fails the test.
            throw new AssertionError(e);
        }
    }

    /** Runs the main Looper in real time for the given time. */
    protected void pump(long millis) {
        // 10 ms steps. The idle at the end runs anything still due when the time is up.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main Looper in real time until the condition holds (10 s at most). */
    protected void waitFor(BooleanSupplier condition) {
        // Checks before waiting, so a condition that already holds returns at once. The test fails
        // with "timed out" after 10 s.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep(10);
        }
    }

    /** Registers the player on the server, signs in through the login screen and returns the lobby that opens. */
    protected ChooseGameActivity login(String name) {
        // Every account gets the password "secret", which signIn types.
        return signIn(server.register(name, "secret"));
    }

    /** The same, with this gold on the player's account from the start. */
    protected ChooseGameActivity login(String name, long gold) {
        Account account = server.register(name, "secret");
        // Set on the account before sign-in.
        account.gold = gold;
        return signIn(account);
    }

    /** Signs an account that is on the server in through the login screen and returns the lobby. */
    protected ChooseGameActivity signIn(Account account) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_username)).setText(account.userName);
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret");
        login.findViewById(R.id.btn_signin).performClick();
        // The cast fails the test if the login opens anything but the lobby.
        return (ChooseGameActivity) next();
    }

    /** Taps the lobby's cover-flow item and returns the room chooser that opens. */
    protected ChooseRoomActivity chooseGame(ChooseGameActivity lobby, int item) {
        ((AdapterView<?>) lobby.findViewById(R.id.gallery)).performItemClick(null, item, item);
        return (ChooseRoomActivity) next();
    }

    /** Taps a table row of the room chooser (the first room's tables) and returns the screen that opens. */
    protected Activity chooseTable(ChooseRoomActivity rooms, int row) {
        AdapterView<?> tables = rooms.findViewById(R.id.list_table);
        // Row n needs more than n rows loaded. For example, row 3 needs 4.
        waitFor(() -> tables.getAdapter() != null && tables.getAdapter().getCount() > row);
        tables.performItemClick(null, row, row);
        return next();
    }

    /** Waits for the latest dialog to be one of this class and showing, and returns it. */
    protected <T extends Dialog> T dialogOf(Class<T> type) {
        // Both must hold: the latest dialog can be of the class and already dismissed.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** How many packets of this command the server has received. */
    protected int received(int cmd) {
        // The server's threads add to this list, so it is read under its own lock. The list holds
        // Shorts and frequency compares with equals, so an int would never match.
        synchronized (server.received) {
            return Collections.frequency(server.received, (short) cmd);
        }
    }

    /** Changes the player's gold on the server, which tells the app (528), and waits until the app has it. */
    protected void setGold(String name, long gold) {
        synchronized (GameServer.LOCK) {
            // Adds the difference: from 50000 to 50, it adds -49950.
            server.account(name).addGold(gold - server.account(name).gold);
        }
        waitFor(() -> BaseStudioActivity.dialog.gold == gold);
    }

    /** Hands a packet from the server (its payload) to the client's own dispatch, as its network thread does. */
    protected static void deliver(byte[] payload) {
        Packet in = new Packet(payload);
        // The handler's own commands come first. Only when handleCommand returns false does the
        // client dispatch the packet, here on the test thread.
        GameNetworkHandler handler = new GameNetworkHandler();
        handler.session = BaseStudioActivity.client;
        if (!handler.handleCommand(in)) {
            BaseStudioActivity.client.dispatchPacket(in);
        }
    }

    /** The same for a packet built as the server writes it. */
    protected static void deliver(Packet packet) {
        deliver(packet.toByteArray());
    }

    /** The same for a command with its fields (see TablePlayer.packet). */
    protected static void deliver(int cmd, Object... fields) {
        deliver(TablePlayer.packet(cmd, fields));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching cleared.
            Thread.currentThread().interrupt();
        }
    }
}
