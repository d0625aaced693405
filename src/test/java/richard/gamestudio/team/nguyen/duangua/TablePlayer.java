package richard.gamestudio.team.nguyen.duangua;

import gameserver.Frame;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A second player at the table: a bare client of the server stand-in that logs in, sits down and sends packets. */
class TablePlayer {
    final Socket socket;
    final DataOutputStream out;
    /** The commands received, in order. */
    final List<Short> received = new CopyOnWriteArrayList<>();
    volatile short sessionId;

    TablePlayer(String name, short tableId) throws IOException {
        socket = new Socket(System.getProperty("bigfun.server", "127.0.0.1"), 9999);
        out = new DataOutputStream(socket.getOutputStream());
        DataInputStream in = new DataInputStream(socket.getInputStream());
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    byte[] payload = new byte[in.readInt()];
                    in.readFully(payload);
                    short cmd = (short) (((payload[0] & 0xff) << 8) | (payload[1] & 0xff));
                    if (cmd == 1) {
                        sessionId = (short) (((payload[2] & 0xff) << 8) | (payload[3] & 0xff));
                    }
                    received.add(cmd);
                }
            } catch (IOException e) {
                // closed
            }
        });
        reader.setDaemon(true);
        reader.start();
        send(new Frame(99).putBoolean(false).putString(name).putString("").putString("").putString("").putInt(0).putInt(0)
                .putBoolean(false).putShort(0).putShort(0));
        send(new Frame(93).putString(name).putString("secret"));
        send(new Frame(802).putShort(tableId).putString(""));
    }

    void send(Frame f) throws IOException {
        byte[] payload = f.payload();
        synchronized (out) {
            out.writeInt(payload.length);
            out.write(payload);
            out.flush();
        }
    }

    void close() throws IOException {
        socket.close();
    }
}
