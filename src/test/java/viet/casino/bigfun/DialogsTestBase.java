package viet.casino.bigfun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import gameserver.Account;
import gameserver.GameServer;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.GameNetworkHandler;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.quanglong.suongame.LoginActivity;

/** The dialogs area's tests: a player whose account exists before sign-in, other players, dialogs by class. */
public abstract class DialogsTestBase extends AppTestBase {

    @Before
    public void unlockTables() {
        // a join request unlocks after 3 s on the Looper of the test that made it
        ChooseRoomActivity.enterLocked = false;
    }

    /** Signs an account that is already on the server in through the login screen; returns the lobby. */
    protected ChooseGameActivity signIn(Account account) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_username)).setText(account.userName);
        ((EditText) login.findViewById(R.id.edt_password)).setText("secret");
        login.findViewById(R.id.btn_signin).performClick();
        return (ChooseGameActivity) next();
    }

    /** Signs the player in, opens Bầu Cua's room chooser from the lobby and takes the first table. */
    protected ChooseRoomActivity seatAtTable(String name) {
        ChooseGameActivity lobby = login(name);
        ((AdapterView<?>) lobby.findViewById(R.id.gallery)).performItemClick(null, 2, 2);
        ChooseRoomActivity room = (ChooseRoomActivity) next();
        ListView tables = room.findViewById(R.id.list_table);
        waitFor(() -> tables.getAdapter().getCount() > 0);
        shadowOf(tables).performItemClick(0);
        Account account = server.account(name);
        waitFor(() -> account.session.seat != null);
        return room;
    }

    /** Waits for the latest dialog to be one of this class and returns it. */
    protected <T extends Dialog> T dialogOf(Class<T> type) {
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()));
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** A command with booleans, bytes, shorts, ints, longs or strings as its fields, as the sender writes it. */
    protected static Packet packet(int cmd, Object... fields) {
        Packet packet = new Packet((short) cmd);
        for (Object field : fields) {
            if (field instanceof Boolean) {
                packet.putBoolean((Boolean) field);
            } else if (field instanceof Byte) {
                packet.putByte((Byte) field);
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
        return packet;
    }

    /** Hands a packet from the server to the client's own dispatch, as its network thread does. */
    protected static void deliver(int cmd, Object... fields) {
        Packet in = new Packet(packet(cmd, fields).toByteArray());
        GameNetworkHandler handler = new GameNetworkHandler();
        handler.session = BaseStudioActivity.client;
        if (!handler.handleCommand(in)) {
            BaseStudioActivity.client.dispatchPacket(in);
        }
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

        /** Sends a command with its fields (see packet). */
        public void send(int cmd, Object... fields) throws IOException {
            out.write(packet(cmd, fields).toFramedBytes());
            out.flush();
        }

        /** Enters Bầu Cua's zone and sits at the table. */
        public void sitAt(short tableId) throws IOException {
            send(1011);
            send(802, tableId, "");
            await(803);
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
