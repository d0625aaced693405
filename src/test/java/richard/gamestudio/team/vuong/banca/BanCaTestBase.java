package richard.gamestudio.team.vuong.banca;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import gameserver.BanCaRound;
import java.time.Duration;
import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.NetworkClient;
import richard.gamestudio.engine.Packet;
import unnamed.ep;
import unnamed.fp;
import unnamed.gc;
import viet.casino.bigfun.AppTestBase;
import viet.casino.bigfun.R;

/** Enters Bắn Cá from the lobby's button and drives its scene as a player does (test helper). */
abstract class BanCaTestBase extends AppTestBase {
    BanCaActivity activity;
    BanCaGame game;

    /**
     * Runs before AppTestBase's teardown: the client's thread, ending after it, must not run the stop callback,
     * which would open the login screen late, in the next test.
     */
    @After
    public void leaveQuietly() {
        NetworkClient client = BaseStudioActivity.client;
        if (client != null) {
            client.onStop = null;
        }
    }

    /** Login, the lobby's Bắn Cá button, the table built and the server's 3001 shown. */
    BanCaGame enter(String name) {
        return enter(name, 0);
    }

    /** The same, with the mana that the server keeps for the player. */
    BanCaGame enter(String name, long mana) {
        LinearLayout minigames = login(name).findViewById(R.id.choosegame_linearMinigame);
        BanCaRound.setMana(server.account(name), mana);
        minigames.getChildAt(0).performClick();
        activity = (BanCaActivity) next();
        waitFor(() -> activity.scene != null);
        game = (BanCaGame) activity.scene;
        waitFor(() -> game.betLevel > 0);
        return game;
    }

    /** Runs the engine for the given time of the main Looper's clock, at once. */
    void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger at scene point (x, y) on the activity's content view. */
    void touch(int action, float x, float y) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float w = content.getWidth() > 0 ? content.getWidth() : BanCaActivity.designWidth;
        float h = content.getHeight() > 0 ? content.getHeight() : 800;
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x / BanCaActivity.designWidth * w, (1 - y / 800) * h, 0);
        content.dispatchTouchEvent(e);
        e.recycle();
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    void tap(ep entity) {
        float[] c = entity.getSceneCenterCoordinates();
        tap(c[0], c[1]);
    }

    /** A pad button (its 2 s click throttle counts from the last pad click). */
    void tapPad(PadButton button) {
        game.mainBoard.lastClickTime = 0;
        tap(button);
    }

    /** Delivers a server packet through the client's own dispatch. */
    void deliver(Packet p) {
        BaseStudioActivity.client.dispatchPacket(new Packet(p.toByteArray()));
    }

    /** Stops every fish and boss off screen, so that only the fish that a test places can be hit. */
    void stillWater() {
        for (Fish f : game.fishes) { f.clearEntityModifiers(); f.b(BanCaActivity.designWidth * 2, 1600); }
        for (Fish f : game.bosses) { f.clearEntityModifiers(); f.b(BanCaActivity.designWidth * 2, 1600); }
    }

    /** The text of the last score popup on the scene ("+n"), or null. */
    String popup() {
        String text = null;
        for (int i = 0; i < game.getChildCount(); i++) {
            ep child = game.getChild(i);
            if (child instanceof fp && child.getChildCount() > 0 && child.getChild(0) instanceof gc) {
                StringBuilder s = new StringBuilder();
                for (int j = 0; j < child.getChildCount(); j++) {
                    int tile = ((gc) child.getChild(j)).al();
                    s.append(tile == 11 ? "+" : tile == 10 ? "." : String.valueOf(tile));
                }
                text = s.toString();
            }
        }
        return text;
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
