package gameserver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Stands in for the game server (not part of the app): one client connection. Its thread reads the
 * client's frames and hands each to the server under GameServer.LOCK.
 */
public class Session implements Runnable {
    static final int KEEP_ALIVE = 2147483646;
    public final short id;
    final short code;
    Socket socket;
    DataInputStream in;
    DataOutputStream out;
    /** The logged-in account, else null. */
    public Account account;
    /** The game id of the zone the player entered, 0 in the lobby. */
    public int zone;
    /** Where the player sits, else null. */
    public Seat seat;
    boolean closed;

    Session(short id, short code) {
        this.id = id;
        this.code = code;
    }

    void attach(Socket socket, DataInputStream in) throws IOException {
        this.socket = socket;
        this.in = in;
        this.out = new DataOutputStream(socket.getOutputStream());
        new Thread(this, "session-" + id).start();
    }

    /** Sends one frame to this client; a lost connection is only logged. */
    public synchronized void send(Frame f) {
        byte[] payload = f.payload();
        try {
            out.writeInt(payload.length);
            out.write(payload);
            out.flush();
        } catch (IOException e) {
            GameServer.log("send " + f.cmd + " to " + id + " failed: " + e.getMessage());
        }
    }

    synchronized void sendRaw(int value) throws IOException {
        out.writeInt(value);
        out.flush();
    }

    @Override
    public void run() {
        Socket mine = socket;
        try {
            DataInputStream input = in;
            while (true) {
                int length = input.readInt();
                if (length == KEEP_ALIVE) {
                    sendRaw(KEEP_ALIVE);
                    continue;
                }
                byte[] payload = new byte[length];
                input.readFully(payload);
                Frame frame = new Frame(payload);
                synchronized (GameServer.LOCK) {
                    if (socket != mine) {
                        return;
                    }
                    GameServer.server.received.add(frame.cmd);
                    GameServer.server.handle(this, frame);
                }
                if (closed) {
                    break;
                }
            }
        } catch (IOException e) {
            GameServer.log("session " + id + ": " + e.getMessage());
        }
        synchronized (GameServer.LOCK) {
            if (socket == mine) {
                GameServer.server.close(this);
            }
        }
    }
}
