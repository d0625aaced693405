package richard.gamestudio.team.son;

import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;
import richard.gamestudio.engine.Packet;

/**
 * A second player at the table for the son table tests: a plain connection to the game-server
 * stand-in that signs in, enters a zone and a table, and sends and reads the client's frames.
 */
public class TablePlayer implements AutoCloseable {
    private final Socket socket;
    private final DataOutputStream out;
    private final List<Packet> received = new ArrayList<>();
    public final short sessionId;

    /** Signs a new account in, enters the zone (the lobby's zone command) and sits at the table, if one is given (>= 0). */
    public TablePlayer(GameServer server, String name, int zone, int tableId) throws IOException {
        server.register(name, "secret");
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
        Packet hello = new Packet((short) 99);
        hello.putBoolean(false);
        for (int i = 0; i < 4; i++) {
            hello.putString(name);
        }
        hello.putInt(0);
        hello.putInt(0);
        hello.putBoolean(false);
        hello.putShort((short) 0);
        hello.putShort((short) 0);
        send(hello);
        sessionId = await(1).readShort();
        Packet login = new Packet((short) 93);
        login.putString(name);
        login.putString("secret");
        send(login);
        await(94);
        send(new Packet((short) zone));
        if (tableId < 0) {
            return;
        }
        Packet enter = new Packet((short) 802);
        enter.putShort((short) tableId);
        enter.putString("");
        send(enter);
        assertTrue(await(803).readBoolean());
    }

    public void send(Packet packet) throws IOException {
        out.write(packet.toFramedBytes());
        out.flush();
    }

    /** Sends a command with longs, shorts or strings as its fields. */
    public void send(int cmd, Object... fields) throws IOException {
        Packet packet = new Packet((short) cmd);
        for (Object field : fields) {
            if (field instanceof Long) {
                packet.putLong((Long) field);
            } else if (field instanceof Short) {
                packet.putShort((Short) field);
            } else {
                packet.putString((String) field);
            }
        }
        send(packet);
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
