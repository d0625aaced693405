package richard.gamestudio.team.son.xephinhchiendau;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import gameserver.Frame;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Config;
import unnamed.ep;
import viet.casino.bigfun.AppTestBase;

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
        short sessionId;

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
            sessionId = next(1).readShort();
            send(new Frame(93).putString(name).putString("secret"));
            next(94);
        }

        void send(Frame f) throws IOException {
            byte[] payload = f.payload();
            synchronized (out) {
                out.writeInt(payload.length);
                out.write(payload);
                out.flush();
            }
        }

        /** Waits (the main Looper running) for the next frame of the command and returns its fields. */
        DataInputStream next(int cmd) throws IOException {
            DataInputStream[] found = new DataInputStream[1];
            waitFor(() -> {
                synchronized (frames) {
                    for (byte[] payload : frames) {
                        if (((payload[0] & 0xff) << 8 | payload[1] & 0xff) == cmd) {
                            frames.remove(payload);
                            found[0] = new DataInputStream(new ByteArrayInputStream(payload, 2, payload.length - 2));
                            return true;
                        }
                    }
                    return false;
                }
            });
            return found[0];
        }
    }
}
