package viet.casino.bigfun;

import static org.junit.Assert.assertTrue;

import gameserver.Account;
import gameserver.GameServer;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import richard.gamestudio.engine.Packet;

/**
 * Another player: a plain connection to the game-server stand-in that signs a new account in and, if
 * asked, enters a zone and sits at a table; it sends the client's frames and takes those it receives.
 */
public class TablePlayer implements AutoCloseable {
    private final Socket socket;
    private final DataOutputStream out;
    private final List<Packet> received = new ArrayList<>();
    public final Account account;
    public final short sessionId;

    /** Registers the account and signs it in: the player is in the lobby. */
    public TablePlayer(GameServer server, String name) throws IOException {
        // The same password signs in with 93 below.
        account = server.register(name, "secret");
        // The host comes from the bigfun.server system property, else the local machine.
        socket = new Socket(System.getProperty("bigfun.server", "127.0.0.1"), GameServer.PORT);
        out = new DataOutputStream(socket.getOutputStream());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    // Each frame is a four-byte length, then that many bytes; only those bytes
                    // make the Packet.
                    byte[] payload = new byte[in.readInt()];
                    in.readFully(payload);
                    // await polls this list from the test thread, so both take the same lock.
                    synchronized (received) {
                        received.add(new Packet(payload));
                    }
                }
            } catch (IOException e) {
                // closed
            }
        });
        // A daemon thread, so a player left open does not keep the test JVM running.
        reader.setDaemon(true);
        reader.start();
        send(99, false, name, name, name, name, 0, 0, false, (short) 0, (short) 0);
        // The server's 1 answers 99; its first short is the session id. Sign-in (93) waits until
        // it is read.
        sessionId = await(1).readShort();
        send(93, name, "secret");
        await(94);
    }

    /** The same, then enters the zone (the lobby's zone command) and sits at the table, if one is given (>= 0). */
    public TablePlayer(GameServer server, String name, int zone, int tableId) throws IOException {
        this(server, name);
        // The zone number is itself the command, sent with no fields.
        send(zone);
        if (tableId >= 0) {
            sitAt(tableId);
        }
    }

    /** Sits at the table (802) and waits for the server's yes (803). */
    public void sitAt(int tableId) throws IOException {
        // The table id is sent as a short, so an id above 32767 wraps.
        send(802, (short) tableId, "");
        assertTrue(await(803).readBoolean());
    }

    /** A command with booleans, bytes, shorts, ints, longs or strings as its fields, as the sender writes it. */
    public static Packet packet(int cmd, Object... fields) {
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
                // The argument's type sets the field's width: 5 goes as an int, (short) 5 as a
                // short. Any other type throws ClassCastException.
                packet.putString((String) field);
            }
        }
        return packet;
    }

    /** Sends a command with its fields (see packet). */
    public void send(int cmd, Object... fields) throws IOException {
        out.write(packet(cmd, fields).toFramedBytes());
        out.flush();
    }

    /** Waits (10 s at most) for the first frame with this command not yet taken, and takes it. */
    public Packet await(int cmd) {
        // Polls every 10 ms. Frames of other commands stay queued for a later await.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            synchronized (received) {
                for (Packet p : received) {
                    if (p.getCommand() == cmd) {
                        // Removing inside the loop is fine, because it returns at once.
                        received.remove(p);
                        return p;
                    }
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again, and the wait goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("no " + cmd);
    }

    @Override
    public void close() throws IOException {
        // Closing the socket makes the reader's read throw, which ends that thread.
        socket.close();
    }
}
