package richard.gamestudio.team.son.xephinhchiendau;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import gameserver.Frame;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import unnamed.ep;
import viet.casino.bigfun.AppTestBase;
import viet.casino.bigfun.R;

/**
 * Xếp Hình Chiến Đấu as a phone reaches it: signed in, the game screen launched as Android starts it
 * (no lobby item leads there), touches on its content view at an entity's scene point; a second player
 * is a raw socket speaking the client's frames.
 */
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class XepHinhTestBase extends AppTestBase {
    protected XepHinhChienDau_Activity game;

    /** Signs in, opens the game screen and waits until the table (907) and the hero list (1510) are in. */
    protected XepHinhChienDau_Activity open(String name) {
        login(name);
        game = launch(XepHinhChienDau_Activity.class);
        waitFor(() -> game.localSeat != null && game.heroPrices != null);
        return game;
    }

    /** Both players take a side (the app left) and get ready; returns the rival when the match has started (932). */
    protected Rival startMatch() throws IOException {
        open("an");
        Rival rival = new Rival("binh");
        rival.send(new Frame(1533));
        waitFor(() -> game.players.size() == 2);
        tap(game.leftTable);
        waitFor(() -> game.leftTable.hero != null);
        rival.send(new Frame(1500).putBoolean(true));
        waitFor(() -> game.rightTable.hero != null);
        tapReadyArea();
        rival.send(new Frame(929).putBoolean(true));
        waitFor(() -> game.myHero != null && game.myHero.parentScene != null && find(game.entityLayer, OpponentBoard.class).isVisible());
        return rival;
    }

    /** The blinking ready area of the left slot takes touches while it shows. */
    protected void tapReadyArea() {
        waitFor(() -> game.leftTable.tapArea.isVisible());
        tap(game.leftTable.tapArea);
    }

    /** Clicks a button of the dialog that shows and returns the dialog. */
    protected Dialog answer(int button) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        pump(50);
        return dialog;
    }

    protected static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.text_title)).getText().toString();
    }

    /** A tap (down, up) at the centre of the entity, through the activity's content view. */
    protected void tap(ep target) {
        float[] p = target.getSceneCenterCoordinates();
        touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
        touch(MotionEvent.ACTION_UP, p[0], p[1]);
        pump(50);
    }

    private void touch(int action, float x, float y) {
        View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        float cw = game.camera.getWidth(), ch = game.camera.getHeight();
        float w = view.getWidth() > 0 ? view.getWidth() : cw, h = view.getHeight() > 0 ? view.getHeight() : ch;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x / cw * w, (1 - y / ch) * h, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Runs the main Looper's clock ahead (engine frames, tweens, animations) without waiting. */
    protected static void advance(long millis) {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Hands a server frame to the client's own packet dispatch, as its network thread does. */
    protected static void deliver(Frame f) {
        BaseStudioActivity.client.dispatchPacket(new Packet(f.payload()));
    }

    /** The first entity of the type under the root, depth first. */
    protected static <T> T find(ep root, Class<T> type) {
        for (int i = 0; i < root.getChildCount(); i++) {
            ep child = root.getChildByIndex(i);
            T found = type.isInstance(child) ? type.cast(child) : find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The server's count of a command received so far. */
    protected int received(int cmd) {
        synchronized (server.received) {
            int n = 0;
            for (short c : server.received) {
                n += c == cmd ? 1 : 0;
            }
            return n;
        }
    }

    /** A second player: a registered account on a raw socket that speaks the client's frames. */
    protected class Rival {
        final Socket socket;
        final DataOutputStream out;
        final List<byte[]> frames = new ArrayList<>();

        Rival(String name) throws IOException {
            server.register(name, "secret");
            socket = new Socket(System.getProperty("bigfun.server", "127.0.0.1"), 9999);
            out = new DataOutputStream(socket.getOutputStream());
            Thread reader = new Thread(() -> {
                try {
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    while (true) {
                        byte[] payload = new byte[in.readInt()];
                        in.readFully(payload);
                        synchronized (frames) {
                            frames.add(payload);
                        }
                    }
                } catch (IOException e) {
                    // closed
                }
            });
            reader.setDaemon(true);
            reader.start();
            send(new Frame(99).putBoolean(false).putString(name).putString("").putString("").putString("")
                    .putInt(0).putInt(0).putBoolean(false).putShort(0).putShort(0));
            await(1);
            send(new Frame(93).putString(name).putString("secret"));
            await(94);
        }

        void send(Frame f) throws IOException {
            byte[] payload = f.payload();
            synchronized (out) {
                out.writeInt(payload.length);
                out.write(payload);
                out.flush();
            }
        }

        /** Waits (the main Looper running) until a frame of the command has come. */
        void await(int cmd) {
            waitFor(() -> {
                synchronized (frames) {
                    for (byte[] payload : frames) {
                        if (((payload[0] & 0xff) << 8 | payload[1] & 0xff) == cmd) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }
}
