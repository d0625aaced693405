/*
 * Sending side of a NetworkClient, run on its own thread started by NetworkClient.run(). Each pass
 * sends at most one queued packet, applies the burst limit, and writes a keep-alive marker when
 * nothing has gone out for keepAliveInterval ms, otherwise sleeping 10 ms. When isRunning() turns
 * false, it writes a final command 599 frame.
 */
package richard.gamestudio.engine;

import java.io.IOException;

class SendLoop
        implements Runnable {
    final NetworkClient connection;

    SendLoop(NetworkClient paramNetworkClient) {
        this.connection = paramNetworkClient;
    }

    @Override
    public void run() {
        while (this.connection.isRunning()) {
            if (this.connection.packetQueue.size() > 0) {
                this.connection.sendPacket((Packet) this.connection.packetQueue.remove(0));
            }
            if (System.currentTimeMillis() - this.connection.lastSendTime > 1000L) {
                this.connection.sendBurst = 0;
            }
            // The 90th send in a row that each follow the previous one within a second triggers a
            // 1 s pause before anything more is sent.
            if (this.connection.sendBurst > 89) {
                try {
                    Thread.sleep(1000L);
                    this.connection.sendBurst = 0;
                } catch (InterruptedException localInterruptedException) {
                }
            }
            // The marker is a bare int with no body, in the place where a frame length would go,
            // and receivePacket skips it. A failed write goes through reconnect() just as a failed
            // packet does.
            if (System.currentTimeMillis() - this.connection.lastSendTime > NetworkClient.keepAliveInterval) {
                // keep-alive marker
                try {
                    this.connection.socketOut.writeInt(2147483646);
                    this.connection.socketOut.flush();
                    this.connection.lastSendTime = System.currentTimeMillis();
                } catch (IOException localIOException) {
                    this.connection.reconnect();
                }
            } else {
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException localInterruptedException1) {
                    localInterruptedException1.printStackTrace();
                }
            }
        }
        Packet localPacket = new Packet((short) 599);
        try {
            this.connection.socketOut.write(localPacket.toFramedBytes());
            this.connection.socketOut.flush();
        } catch (IOException localIOException2) {
            localIOException2.printStackTrace();
        }
    }
}
