package richard.gamestudio.team.son;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import java.lang.reflect.Field;
import richard.gamestudio.team.nguyen.gallery.FancyCoverFlow;
import viet.casino.bigfun.AppTestBase;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

/**
 * The card tables' way in, as a user goes: login, the lobby's game item, the room chooser's first
 * table, the game activity; and taps on the engine scene through the activity's content view.
 */
public abstract class CardTableHarness extends AppTestBase {
    /** The lobby's cover-flow items of the card tables. */
    protected static final int QUAY_BAI = 0, TIEN_LEN = 4, PHOM = 5;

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

    /** One touch event at a scene point through the content view. */
    protected void touch(SonBaseBaiActivity table, int action, float x, float y) {
        View content = table.findViewById(android.R.id.content);
        View view = content instanceof android.view.ViewGroup && ((android.view.ViewGroup) content).getChildCount() > 0
                ? ((android.view.ViewGroup) content).getChildAt(0) : content;
        float w = view.getWidth() > 0 ? view.getWidth() : SonBaseBaiActivity.designWidth;
        float h = view.getHeight() > 0 ? view.getHeight() : 800;
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x / SonBaseBaiActivity.designWidth * w, (1 - y / 800) * h, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }
}
