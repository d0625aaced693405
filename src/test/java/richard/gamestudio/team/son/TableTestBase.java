package richard.gamestudio.team.son;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.ui.activity.BaseGameActivity;
import org.junit.Before;
import org.robolectric.annotation.Config;

import unnamed.do_;
import unnamed.ep;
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
}
