package richard.gamestudio.team.son;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import gameserver.CardTable;
import gameserver.GameServer;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.gallery.FancyCoverFlow;
import unnamed.ep;
import viet.casino.bigfun.AppTestBase;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

/**
 * The card tables' way in, as a user goes: login, the lobby's game item, the room chooser's first
 * table, the game activity; and taps on the engine scene through the activity's content view.
 */
@Config(qualifiers = "+land")
public abstract class CardTableHarness extends AppTestBase {
    /** The lobby's cover-flow items of the card tables. */
    protected static final int QUAY_BAI = 0, TIEN_LEN = 4, PHOM = 5;

    /** The server's stand-in opponent moves quickly, so that a hand takes a few seconds. */
    @Before
    public void quickOpponent() {
        CardTable.botMillis = 300;
    }

    @After
    public void slowOpponent() {
        CardTable.botMillis = 1000;
        CardTable.stackedDeck = null;
        CardTable.stackedResult = null;
    }

    /** Signs in, picks the game in the lobby and the first table of its room list; returns the table. */
    protected <T extends Activity> T joinTable(String name, int coverItem, Class<T> game) throws Exception {
        Field locked = ChooseRoomActivity.class.getDeclaredField("enterLocked");
        locked.setAccessible(true);
        locked.setBoolean(null, false);
        ChooseGameActivity lobby = login(name);
        FancyCoverFlow games = lobby.findViewById(R.id.gallery);
        games.performItemClick(null, coverItem, coverItem);
        ChooseRoomActivity rooms = (ChooseRoomActivity) next();
        ListView tables = rooms.findViewById(R.id.list_table);
        waitFor(() -> tables.getAdapter() != null && tables.getAdapter().getCount() > 0);
        tables.performItemClick(null, 0, 0);
        return game.cast(next());
    }

    /** A tap (down, up) at a scene point (y up, as the engine has it) through the content view. */
    protected void tap(SonBaseBaiActivity table, float x, float y) {
        touch(table, MotionEvent.ACTION_DOWN, x, y);
        touch(table, MotionEvent.ACTION_UP, x, y);
        pump(20);
    }

    /** A tap on a button: its 200 ms guard against double taps is waited out first. */
    protected void press(SonBaseBaiActivity table, float x, float y) {
        pump(210);
        tap(table, x, y);
    }

    /** A tap on the middle of an entity of the table scene or of its HUD. */
    protected void tap(SonBaseBaiActivity table, ep entity) {
        float[] c = entity.getSceneCenterCoordinates();
        tap(table, c[0], c[1]);
    }

    /** Runs the engine (the main Looper's clock) ahead without waiting: for animations and engine timers. */
    protected void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** True once a toast with this text was shown. */
    protected static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** Changes the player's gold on the server, which tells the app (528), and waits until the app has it. */
    protected void setGold(String name, long gold) {
        synchronized (GameServer.LOCK) {
            server.account(name).addGold(gold - server.account(name).gold);
        }
        waitFor(() -> BaseStudioActivity.dialog.gold == gold);
    }

    /** Runs the engine ahead in steps of 50 ms until the condition holds (a minute of engine time at most). */
    protected void advanceUntil(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1200);
            advance(50);
        }
    }

    /** How many packets of this command the server has received. */
    protected int received(int cmd) {
        synchronized (server.received) {
            return (int) server.received.stream().filter(c -> c == cmd).count();
        }
    }

    /** A field of the screen that the code keeps private (what the table shows). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** One touch event at a scene point through the content view. */
    protected void touch(SonBaseBaiActivity table, int action, float x, float y) {
        View content = table.findViewById(android.R.id.content);
        View view = ((ViewGroup) content).getChildAt(0);
        float w = view.getWidth() > 0 ? view.getWidth() : SonBaseBaiActivity.designWidth;
        float h = view.getHeight() > 0 ? view.getHeight() : 800;
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x / SonBaseBaiActivity.designWidth * w, (1 - y / 800) * h, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }
}
