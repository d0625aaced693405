package viet.casino.bigfun;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import gameserver.Account;
import gameserver.GameServer;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.quanglong.suongame.LoginActivity;

/** The dialogs area's tests: a player whose account exists before sign-in, other players, dialogs by class. */
public abstract class DialogsTestBase extends AppTestBase {

    /** Signs an account that is already on the server in through the login screen; returns the lobby. */
    protected ChooseGameActivity signIn(Account account) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_username)).setText(account.userName);
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret");
        login.findViewById(R.id.btn_signin).performClick();
        return (ChooseGameActivity) next();
    }

    /** Waits for the latest dialog to be one of this class and returns it. */
    protected <T extends Dialog> T dialogOf(Class<T> type) {
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()));
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Clicks the button with this text under the view. */
    protected static boolean click(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Another player: a plain connection to the game-server stand-in, signed in, in the lobby. */
    public static class Peer implements AutoCloseable {
        private final Socket socket;
        private final DataOutputStream out;
        private final List<Packet> received = new ArrayList<>();
        public final Account account;
        public final short sessionId;

        public Peer(GameServer server, String name) throws IOException {
            account = server.register(name, "secret");
            socket = new Socket(System.getProperty("bigfun.server", "127.0.0.1"), GameServer.PORT);
            out = new DataOutputStream(socket.getOutputStream());
            DataInputStream in = new DataInputStream(socket.getInputStream());
            Thread reader = new Thread(() -> {
                try {
                    while (true) {
                        byte[] payload = new byte[in.readInt()];
                        in.readFully(payload);
                        synchronized (received) {
                            received.add(new Packet(payload));
                        }
                    }
                } catch (IOException e) {
                    // closed
                }
            });
            reader.setDaemon(true);
            reader.start();
            send(99, false, name, name, name, name, 0, 0, false, (short) 0, (short) 0);
            sessionId = await(1).readShort();
            send(93, name, "secret");
            await(94);
        }

        /** Sends a command with booleans, shorts, ints, longs or strings as its fields. */
        public void send(int cmd, Object... fields) throws IOException {
            Packet packet = new Packet((short) cmd);
            for (Object field : fields) {
                if (field instanceof Boolean) {
                    packet.putBoolean((Boolean) field);
                } else if (field instanceof Short) {
                    packet.putShort((Short) field);
                } else if (field instanceof Integer) {
                    packet.putInt((Integer) field);
                } else if (field instanceof Long) {
                    packet.putLong((Long) field);
                } else {
                    packet.putString((String) field);
                }
            }
            out.write(packet.toFramedBytes());
            out.flush();
        }

        /** Waits (10 s at most) for the first frame with this command not yet taken, and takes it. */
        public Packet await(int cmd) {
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
                synchronized (received) {
                    for (Packet p : received) {
                        if (p.getCommand() == cmd) {
                            received.remove(p);
                            return p;
                        }
                    }
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            throw new AssertionError("no " + cmd);
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
