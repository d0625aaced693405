package richard.gamestudio.team.nguyen.duangua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import gameserver.Account;
import gameserver.DuaNguaTable;
import gameserver.GameServer;
import gameserver.Table;
import java.time.Duration;
import org.junit.After;
import richard.gamestudio.team.quanglong.suongame.LoginActivity;
import unnamed.do_;
import unnamed.ep;
import viet.casino.bigfun.AppTestBase;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

/** Joins a horse-race table as the player does and touches the engine scene through the content view. */
abstract class RaceTestBase extends AppTestBase {

    @After
    public void firstClientAndRandomRaces() {
        DuaNguaTable.secondClient = false;
        DuaNguaTable.nextCode = -1;
    }

    /** Sign-in with this gold, the lobby's Đua Ngựa item, the room chooser and its first table row; returns the game screen. */
    Activity joinTable(String name, long gold, Class<? extends Activity> screen) {
        Account account = server.register(name, "secret");
        account.gold = gold;
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_username)).setText(name);
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret");
        login.findViewById(R.id.btn_signin).performClick();
        ChooseGameActivity lobby = (ChooseGameActivity) next();
        ((AdapterView<?>) lobby.findViewById(R.id.gallery)).performItemClick(null, 1, 1);
        ChooseRoomActivity rooms = (ChooseRoomActivity) next();
        AdapterView<?> tables = rooms.findViewById(R.id.list_table);
        waitFor(() -> tables.getAdapter() != null && tables.getAdapter().getCount() > 0);
        ChooseRoomActivity.pendingClass = screen;
        tables.performItemClick(null, 0, 0);
        return next();
    }

    /** The server's round at the player's table, its timed race held back: the test runs the races. */
    DuaNguaTable round(String name) {
        synchronized (GameServer.LOCK) {
            DuaNguaTable round = (DuaNguaTable) server.account(name).session.seat.table.game;
            round.nextRace.cancel(false);
            return round;
        }
    }

    /** The server sends the race result now, with this pair code (0..14) winning. */
    void race(String name, int code) {
        synchronized (GameServer.LOCK) {
            DuaNguaTable.nextCode = code;
            Table table = server.account(name).session.seat.table;
            ((DuaNguaTable) table.game).race(table);
        }
    }

    /** A down and an up at a point in camera (HUD) coordinates, or in scene coordinates when scene is true. */
    static void tapAt(Activity game, do_ camera, float x, float y, boolean scene) {
        View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        float w = view.getWidth() > 0 ? view.getWidth() : camera.getWidth();
        float h = view.getHeight() > 0 ? view.getHeight() : camera.getHeight();
        float cx = scene ? x - camera.getXMin() : x, cy = scene ? y - camera.getYMin() : y;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now, action, cx / camera.getWidth() * w, h - cy / camera.getHeight() * h, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Taps the centre of an entity of the HUD (scene false) or of the scene. */
    static void tap(Activity game, do_ camera, ep target, boolean scene) {
        float[] c = target.getSceneCenterCoordinates();
        tapAt(game, camera, c[0], c[1], scene);
    }

    /** Taps an entity of DuaNgua_Activity's HUD (the bet board, the seats). */
    static void tap(DuaNgua_Activity game, ep target) {
        tap(game, game.camera, target, false);
    }

    /** Runs the engine (the main Looper's clock) ahead by this time at once. */
    static void tick(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
