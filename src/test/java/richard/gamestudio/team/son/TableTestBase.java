package richard.gamestudio.team.son;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.andengine.ui.activity.BaseGameActivity;
import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.NetworkClient;
import unnamed.do_;
import unnamed.ep;
import unnamed.gj;
import unnamed.gt;
import viet.casino.bigfun.AppTestBase;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

/**
 * What the son table tests share: joining a table as the user does (lobby item or lobby action,
 * room chooser, table row), tapping the engine scene through the activity's content view, running
 * the engine's clock, and reading the texts that the scene shows.
 */
@Config(qualifiers = "land")
public abstract class TableTestBase extends AppTestBase {

    @Before
    public void openTables() throws Exception {
        // The room chooser locks entering for 3 s after a table tap; a finished test leaves it locked.
        java.lang.reflect.Field lock = ChooseRoomActivity.class.getDeclaredField("enterLocked");
        lock.setAccessible(true);
        lock.setBoolean(null, false);
    }

    /**
     * Lets the client's thread end within the test: stopped later, its onStop would open the
     * login screen in the next test (AppTestBase only asks it to stop).
     */
    @After
    public void endClient() throws InterruptedException {
        NetworkClient client = BaseStudioActivity.client;
        if (client != null) {
            client.onStop = null;
            client.disconnect();
            client.join(5000);
        }
    }

    /** Taps the lobby's cover-flow item and returns the room chooser that opens. */
    protected ChooseRoomActivity chooseGame(ChooseGameActivity lobby, int item) {
        AdapterView<?> games = lobby.findViewById(R.id.gallery);
        games.performItemClick(null, item, item);
        return (ChooseRoomActivity) next();
    }

    /** Taps a table row of the room chooser (the first room's tables) and returns the game that opens. */
    protected Activity chooseTable(ChooseRoomActivity rooms, int row) {
        AdapterView<?> tables = rooms.findViewById(R.id.list_table);
        waitFor(() -> tables.getAdapter().getCount() > row);
        tables.performItemClick(null, row, row);
        return next();
    }

    /** Touches the scene at the centre of an entity (HUD entities in camera coordinates). */
    protected void tap(BaseGameActivity game, ep target, int action) {
        float[] c = target.getSceneCenterCoordinates();
        View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        do_ camera = game.mEngine.getCamera();
        float w = view.getWidth() > 0 ? view.getWidth() : camera.getWidth();
        float h = view.getHeight() > 0 ? view.getHeight() : camera.getHeight();
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, (c[0] - camera.getXMin()) / camera.getWidth() * w,
                (1 - (c[1] - camera.getYMin()) / camera.getHeight()) * h, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A full tap: down, then up. */
    protected void click(BaseGameActivity game, ep target) {
        tap(game, target, MotionEvent.ACTION_DOWN);
        tap(game, target, MotionEvent.ACTION_UP);
    }

    /** Runs the engine (the main Looper's clock) ahead by this time at once. */
    protected void tick(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the engine ahead in steps of 50 ms until the condition holds (a minute of its time at most). */
    protected void tickUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            tick(50);
        }
        assertTrue("engine timed out", condition.getAsBoolean());
    }

    /** How many times the server received this command. */
    protected int received(int cmd) {
        synchronized (server.received) {
            return (int) server.received.stream().filter(c -> c == cmd).count();
        }
    }

    /** Waits (not running the main Looper) until the server received this command. */
    protected void awaitReceived(int cmd) throws InterruptedException {
        for (int i = 0; i < 1000 && received(cmd) == 0; i++) {
            Thread.sleep(10);
        }
        assertTrue(received(cmd) > 0);
    }

    /** The last dialog shown of this type, else null. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i)) && all.get(i).isShowing()) {
                return type.cast(all.get(i));
            }
        }
        return null;
    }

    /** The help guide dialogs shown so far. */
    protected static int guidesShown() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            n += d.findViewById(R.id.custom_dialog_huongdanchoi_btClose) != null ? 1 : 0;
        }
        return n;
    }

    /** The emoticon that the seat shows, else null. */
    protected static ep emoticonOf(Seat seat) {
        return seat.effect;
    }

    /** The chat bubble of a seat. */
    protected static MessagePopup bubbleOf(Seat seat) {
        return children(seat, MessagePopup.class).get(0);
    }

    /** A field that the screen keeps to itself (music, sprite arrays). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of all labels under an entity. */
    protected static List<String> texts(ep root) {
        List<String> all = new ArrayList<>();
        if (root instanceof gt) {
            all.add(String.valueOf(((gt) root).getText()));
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            all.addAll(texts(root.getChild(i)));
        }
        return all;
    }

    /** The children of an entity of this type. */
    protected static <T extends ep> List<T> children(ep parent, Class<T> type) {
        List<T> all = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChild(i))) {
                all.add(type.cast(parent.getChild(i)));
            }
        }
        return all;
    }

    /** The tile that each sprite shows (digits of a "+N" label, dice, coins). */
    protected static List<Integer> tiles(List<? extends ep> sprites) {
        List<Integer> all = new ArrayList<>();
        for (ep sprite : sprites) {
            all.add(((gj) sprite).getCurrentTileIndex());
        }
        return all;
    }

    /** The red part of each sprite's colour: 1 bright, .5 greyed. */
    protected static List<Float> reds(ep... sprites) {
        List<Float> all = new ArrayList<>();
        for (ep sprite : sprites) {
            all.add(sprite.getRed());
        }
        return all;
    }
}
