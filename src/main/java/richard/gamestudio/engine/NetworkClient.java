/*
 * Keeps one TCP session with the game server. run() connects to the first reachable host, starts a
 * SendLoop thread that drains packetQueue, and then polls the socket every 10 ms for frames until
 * isRunning() turns false. Each frame is a 4-byte big-endian length followed by a Packet body
 * whose first short is the command. Command 1 carries the session id and 599 ends the session;
 * every other command goes to the GameNetworkHandler and then to the listeners. Only the newest
 * instance counts: each construction bumps the static instanceCount, and an older client whose
 * connectionId no longer matches stops itself and drops what it reads. Write failures call
 * reconnect(), which opens a fresh socket, sends a resume handshake with the stored sessionId and
 * codeValidate, and swaps in the new streams when the server accepts.
 */
package richard.gamestudio.engine;

import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Vector;

import unnamed.PlayerInfo;

public class NetworkClient extends Thread {
    /**
     * Milliseconds without any received header, keep-alives included, after which isRunning()
     * declares the connection dead; the clock is lastActivityTime.
     */
    public static long connectTimeout = 30000L;
    /**
     * SendLoop writes a keep-alive marker whenever nothing has been sent for longer than this many
     * milliseconds.
     */
    public static long keepAliveInterval = 1000L;
    /**
     * Sent as strings in the first handshake packet that the constructor queues, so they must be
     * set before a client is constructed; putString turns a null into an empty string.
     */
    public static String clientName;
    public static String clientVersion;
    public static String clientToken;
    public static String defaultTag = "default";

    /**
     * Fallback hosts that openSocket tries after primaryHost in the order One, Four, Two, Five,
     * Three, Six; a null host is skipped.
     */
    public static String backupHostOne = null;
    public static String backupHostTwo = null;
    public static String backupHostThree = null;
    public static String backupHostFour = null;
    public static String backupHostFive = null;
    public static String backupHostSix = null;

    // The system property bigfun.server points the client at another server (runs and tests: this machine).
    public static String primaryHost = System.getProperty("bigfun.server", "203.0.113.10");


    /**
     * Static, so disconnect() or reset() on any instance turns reconnecting off for every instance
     * until the next constructor sets it back to true.
     */
    public static boolean autoReconnect = true;
    /**
     * Count of constructed clients; the newest client's connectionId equals it, and that equality
     * is what isRunning(), isCurrent() and receivePacket() test.
     */
    public static int instanceCount = 0;
    /**
     * Every constructor sets both to 10240, and sendBufferSize is announced to the server in both
     * handshakes.
     */
    public static int sendBufferSize;
    public static int recvBufferSize;
    /**
     * Static time of the last length header read or of the last successful resume; constructing a
     * newer client also resets it.
     */
    public static long lastActivityTime;
    /**
     * Throttles reconnect(): an attempt less than 1000 ms after the previous one only sleeps 100
     * ms and returns, and the resend loops give up 3000 ms after it.
     */
    public static long lastReconnectTime = 0L;
    public static int reconnectCount = 0;
    /**
     * Counts frames sent within 1000 ms of the previous send; SendLoop pauses for 1 s once it
     * exceeds 89, and clears it after a second with no sends.
     */
    int sendBurst;
    /**
     * Framed bytes of the packet being written, kept until the flush succeeds so that reconnect()
     * can resend them on the new socket; null when nothing is in flight.
     */
    public byte[] pendingData;
    /**
     * Receivers for commands the handler does not take, offered each packet in order One to Six by
     * dispatchPacket.
     */
    public MessageListener listenerOne = null;
    public MessageListener listenerTwo = null;
    public MessageListener listenerThree = null;
    public MessageListener listenerFour = null;
    public MessageListener listenerFive = null;
    public MessageListener listenerSix = null;
    /**
     * Lifecycle callbacks, all called on the network threads. onReconnectFail fires at the start
     * of every reconnect() call and whenever run() cannot set up a socket, not only when a resume
     * is refused.
     */
    public CompletionListener onStart = null;
    public CompletionListener onReconnectFail = null;
    public CompletionListener onStop = null;
    public CompletionListener onReconnected = null;
    public CompletionListener onLost = null;
    public CompletionListener onServerFull = null;
    public CompletionListener onKicked = null;
    public CompletionListener onSendFail = null;
    /**
     * Stays -1 until the server's command 1 assigns it; it is sent with codeValidate in the resume
     * handshake so the server can reattach the session.
     */
    public short sessionId;
    public int connectionId;
    /**
     * When false, receivePacket() returns at once and leaves incoming bytes in the socket.
     */
    public boolean receiving;

    /**
     * Outgoing packets, filled by send() and drained from index 0 by SendLoop, and by run() at
     * shutdown; Vector methods are synchronized, so both threads can add and remove entries.
     */
    Vector packetQueue;
    /**
     * Time of the last frame or keep-alive written; it drives burst counting, keep-alives and the
     * 5000 ms quiet period that reconnect() requires.
     */
    long lastSendTime;

    /**
     * Claims a new connectionId, which makes every older client stop at its next isRunning()
     * check, and resets the shared activity clock so the new client is not timed out at once.
     */
    public NetworkClient() {
        lastActivityTime = System.currentTimeMillis();
        this.lastSendTime = System.currentTimeMillis();
        sendBufferSize = 10240;
        recvBufferSize = 10240;
        this.sessionId = -1;
        this.codeValidate = -1;
        instanceCount += 1;
        this.connectionId = instanceCount;
        this.packetQueue = new Vector();
        // The first handshake, queued so that it is the first packet SendLoop sends. It holds a
        // true flag, the three client strings, the platform string, the int 9999, sendBufferSize,
        // a false flag, then sessionId and codeValidate, which are both still -1 here.
        Packet localPacket = new Packet((short) 99);
        localPacket.putBoolean(true);
        localPacket.putString(clientName);
        localPacket.putString(clientVersion);
        localPacket.putString(clientToken);
        localPacket.putString("ANDROID");
        localPacket.putInt(9999);
        localPacket.putInt(sendBufferSize);
        localPacket.putBoolean(false);
        localPacket.putShort(this.sessionId);
        localPacket.putShort(this.codeValidate);
        this.packetQueue.add(localPacket);
        this.listenerOne = null;
        this.listenerTwo = null;
        this.listenerThree = null;
        this.listenerFour = null;
        this.listenerFive = null;
        this.listenerSix = null;
        this.onStart = null;
        this.onStop = null;
        this.onReconnectFail = null;
        this.onReconnected = null;
        this.onLost = null;
        this.onServerFull = null;
        this.onKicked = null;
        this.onSendFail = null;
        // Gives the handler a back-reference to this client; receivePacket offers it each ordinary
        // command before the listeners.
        this.handler = new GameNetworkHandler();
        this.handler.session = this;
        this.running = true;
        autoReconnect = true;
        this.receiving = true;
    }

    /**
     * Writes one frame (int body length, then the body) to the given stream and flushes. It is
     * used for the resume handshake on a socket that is not installed yet, and reconnect() learns
     * of a failed write only from the reply it then reads.
     */
    private final void writePacket(Packet paramPacket, DataOutputStream paramDataOutputStream) {
        try {
            paramDataOutputStream.writeInt(paramPacket.toByteArray().length);
            paramDataOutputStream.write(paramPacket.toByteArray());
            paramDataOutputStream.flush();
        } catch (IOException localIOException) {
        }
    }

    /**
     * Called from SendLoop. It frames the packet into pendingData, then writes and flushes it on
     * socketOut, calling reconnect() after each IOException and retrying while the client runs.
     * reconnect() may replace socketOut and may itself resend pendingData and clear it, which is
     * why the write loop checks pendingData for null before each try.
     */
    final void sendPacket(Packet paramPacket) {
        if (paramPacket == null) {
            return;
        }
        this.pendingData = paramPacket.toFramedBytes();
        boolean bool = true;
        while ((bool) && (isRunning())) {
            if (this.pendingData == null) {
                bool = false;
            } else {
                try {
                    this.socketOut.write(this.pendingData);
                    bool = false;
                } catch (IOException localIOException1) {
                    localIOException1.printStackTrace();
                    reconnect();
                }
            }
        }
        bool = true;
        while ((bool) && (isRunning())) {
            try {
                this.socketOut.flush();
                bool = false;
                this.pendingData = null;
            } catch (IOException localIOException2) {
                localIOException2.printStackTrace();
                reconnect();
            }
        }
        // Only a send that follows the previous one within 1000 ms counts; for example, sends at
        // 0, 400 and 1600 ms raise sendBurst once, for the 400 ms send. Keep-alives also move
        // lastSendTime.
        if (System.currentTimeMillis() - this.lastSendTime < 1000L) {
            this.sendBurst += 1;
        }
        this.lastSendTime = System.currentTimeMillis();
        log("Send_CMD:" + paramPacket.getCommand() + " (" + paramPacket.toByteArray().length + " byte)");
    }

    /**
     * One step of the receive loop. It returns unless a 4-byte length is buffered, reads it, then
     * waits in 10 ms sleeps until the whole body is buffered before reading, decoding and
     * dispatching it. If the client stops during that wait, the frame is dropped.
     */
    private final void receivePacket() {
        if (!this.receiving) {
            System.out.println("Chuyển --> Trạng thái đang không nhận dữ liệu");
            return;
        } else if (this.input == null) {
            return;
        }
        try {
            if (this.input.available() < 4) {
                return;
            }
            this.incomingLength = this.input.readInt();
            // Every header, the keep-alive marker included, counts as activity, which is what
            // keeps isRunning() true while the game is idle.
            lastActivityTime = System.currentTimeMillis();
            if (this.incomingLength == 2147483646) {
                return; // the server's keep-alive
            }
        } catch (IOException localIOException1) {
            localIOException1.printStackTrace();
            return;
        }
        // A negative length cannot size a buffer, so the header is logged and nothing more is read
        // for it.
        if (this.incomingLength < 0) {
            log("Invalid frame length: " + this.incomingLength);
            return;
        }
        boolean bool = true;

        // wait until the whole frame has arrived
        while (bool && isRunning()) {
            try {
                if (this.input.available() < this.incomingLength) {
                    try {
                        Thread.sleep(10L);
                    } catch (InterruptedException localInterruptedException) {
                        localInterruptedException.printStackTrace();
                    }
                } else {
                    bool = false;
                }
            } catch (IOException localIOException2) {
                localIOException2.printStackTrace();
                return;
            }
        }
        if (bool) {
            return;
        }
        byte[] arrayOfByte = new byte[this.incomingLength];
        try {
            this.input.read(arrayOfByte);
        } catch (IOException localIOException3) {
            localIOException3.printStackTrace();
        }
        // A superseded client reads the frame but drops it, so only the newest connection reaches
        // the handler and listeners.
        if (this.connectionId != instanceCount) {
            return;
        }
        Packet localPacket = new Packet(arrayOfByte);
        // Command 1 is the login reply and 599 is a disconnect from the server; everything else is
        // ordinary game traffic.
        switch (localPacket.getCommand()) {
            case 1:
                try {
                    // Exactly 4 remaining bytes means two shorts, sessionId then codeValidate, and
                    // a fresh PlayerInfo carrying the new sessionId is stored on
                    // BaseStudioActivity.dialog. Any other size is treated as the server refusing
                    // because it is full.
                    if (localPacket.dataIn.available() == 4) {
                        this.sessionId = localPacket.readShort();
                        this.codeValidate = localPacket.readShort();

                        BaseStudioActivity.dialog = new PlayerInfo();
                        BaseStudioActivity.dialog.sessionId = this.sessionId;
                        log("sessionID=" + this.sessionId + "  codeValidate=" + this.codeValidate);
                    } else {
                        log("Server full");

                        if (this.onServerFull != null) {
                            this.onServerFull.onComplete();
                        }
                    }
                } catch (IOException localIOException4) {
                    localIOException4.printStackTrace();
                }
                break;
            // Stops this client. With no onKicked callback, the login screen is opened on the UI
            // thread instead.
            case 599:
                this.running = false;
                if (this.onKicked != null) {
                    this.onKicked.onComplete();
                } else {
                    BaseStudioActivity.instance.runOnUiThread(new LoginRedirect(this));
                    this.onStop = null; // the login screen is open: stopping must not open a second one
                }
                break;
            default:
                // The handler gets first pick, and the listeners see the packet only when
                // handleCommand returns false.
                if (!this.handler.handleCommand(localPacket))
                    dispatchPacket(localPacket);
                break;
        }
        // The trailing figure is the number of body bytes that no reader consumed, which shows
        // when a reader and the server disagree on a layout.
        log("-----> Receive CMD : " + localPacket.getCommand() + " (" + arrayOfByte.length + " byte) ---> dư : " + localPacket.available());
    }

    /**
     * Tries primaryHost, then the backup hosts in the order One, Four, Two, Five, Three, Six, each
     * on port 9999 with a 5000 ms connect timeout and a 100 ms pause after each failure. It
     * returns the first connected socket, or null if every host fails. With all seven hosts set
     * and each timing out, one call can take about 7 × 5.1 s = 35.7 s.
     */
    private final Socket openSocket() {
        Socket localSocket = new Socket();
        if (primaryHost != null) {
            log(primaryHost);
            try {
                localSocket.connect(new InetSocketAddress(primaryHost, 9999), 5000);
                return localSocket;
            } catch (UnknownHostException localUnknownHostException2) {
                localUnknownHostException2.printStackTrace();
            } catch (IOException localIOException1) {
                localIOException1.printStackTrace();
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException localInterruptedException2) {
                localInterruptedException2.printStackTrace();
            }
        }
        if (backupHostOne != null) {
            // a socket is closed after a failed connect, so each host gets a new one
            localSocket = new Socket();
            try {
                localSocket.connect(new InetSocketAddress(backupHostOne, 9999), 5000);
                return localSocket;
            } catch (UnknownHostException localUnknownHostException3) {
                localUnknownHostException3.printStackTrace();
            } catch (IOException localIOException2) {
                localIOException2.printStackTrace();
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException localInterruptedException3) {
                localInterruptedException3.printStackTrace();
            }
        }
        if (backupHostFour != null) {
            localSocket = new Socket();
            try {
                localSocket.connect(new InetSocketAddress(backupHostFour, 9999), 5000);
                return localSocket;
            } catch (UnknownHostException localUnknownHostException4) {
            } catch (IOException localIOException3) {
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException localInterruptedException4) {
                localInterruptedException4.printStackTrace();
            }
        }
        if (backupHostTwo != null) {
            localSocket = new Socket();
            try {
                localSocket.connect(new InetSocketAddress(backupHostTwo, 9999), 5000);
                return localSocket;
            } catch (UnknownHostException localUnknownHostException5) {
                localUnknownHostException5.printStackTrace();
            } catch (IOException localIOException4) {
                localIOException4.printStackTrace();
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException localInterruptedException5) {
                localInterruptedException5.printStackTrace();
            }
        }
        if (backupHostFive != null) {
            localSocket = new Socket();
            try {
                localSocket.connect(new InetSocketAddress(backupHostFive, 9999), 5000);
                return localSocket;
            } catch (UnknownHostException localUnknownHostException6) {
            } catch (IOException localIOException5) {
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException localInterruptedException6) {
                localInterruptedException6.printStackTrace();
            }
        }
        if (backupHostThree != null) {
            localSocket = new Socket();
            try {
                localSocket.connect(new InetSocketAddress(backupHostThree, 9999), 5000);
                return localSocket;
            } catch (UnknownHostException localUnknownHostException7) {
                localUnknownHostException7.printStackTrace();
            } catch (IOException localIOException6) {
                localIOException6.printStackTrace();
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException localInterruptedException7) {
                localInterruptedException7.printStackTrace();
            }
        }
        if (backupHostSix != null) {
            localSocket = new Socket();
            try {
                localSocket.connect(new InetSocketAddress(backupHostSix, 9999), 5000);
                return localSocket;
            } catch (UnknownHostException localUnknownHostException8) {
            } catch (IOException localIOException7) {
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException localInterruptedException8) {
                localInterruptedException8.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Runs after a failed write on socketOut. It fires onReconnectFail first, then only sleeps 100
     * ms and returns if the previous attempt was less than 1000 ms ago or the client has stopped.
     * The caller's retry loop keeps calling it until an attempt gets through or the client stops.
     */
    final void reconnect() {
        if (this.onReconnectFail != null) {
            this.onReconnectFail.onComplete();
        }
        if ((System.currentTimeMillis() - lastReconnectTime < 1000L) || (!isRunning())) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException localInterruptedException1) {
                localInterruptedException1.printStackTrace();
            }
            return;
        }
        lastReconnectTime = System.currentTimeMillis();


        // A real attempt needs autoReconnect and more than 5000 ms since the last successful send.
        // For example, with the last send at t=10 s and writes failing since then, calls before
        // t=15 s return without opening a socket.
        if ((autoReconnect) && (System.currentTimeMillis() - this.lastSendTime > 5000L)) {
            log("Bắt đầu tự động kết nối lại");

            long l = System.currentTimeMillis();
            Socket localSocket = openSocket();
            if (localSocket != null) {
                DataInputStream localDataInputStream;
                DataOutputStream localDataOutputStream;
                try {
                    localDataInputStream = new DataInputStream(localSocket.getInputStream());
                    localDataOutputStream = new DataOutputStream(localSocket.getOutputStream());
                    if ((localDataInputStream == null) || (localDataOutputStream == null)) {
                        return;
                    }
                } catch (IOException localIOException1) {
                    localIOException1.printStackTrace();

                    return;
                }

                // Resume handshake with the same command 99 layout as the constructor's. It has a
                // false first flag, fixed strings in place of the client identity, the int 999 and
                // a true second flag, followed by the sessionId and codeValidate from command 1.
                Packet localPacket = new Packet((short) 99);
                localPacket.putBoolean(false);
                localPacket.putString("imei");
                localPacket.putString("nokia");
                localPacket.putString("1100i");
                localPacket.putString("ANDROID");
                localPacket.putInt(999);
                localPacket.putInt(sendBufferSize);
                localPacket.putBoolean(true);
                localPacket.putShort(this.sessionId);
                localPacket.putShort(this.codeValidate);
                writePacket(localPacket, localDataOutputStream);
                try {
                    // Waits up to 2000 ms from the start of this attempt, connect time included,
                    // for the one-byte reply; readByte below still blocks if nothing has come by
                    // then.
                    while ((localDataInputStream.available() == 0) && (isRunning()) && (System.currentTimeMillis() - l < 2000L)) {
                        Thread.sleep(50L);
                    }
                } catch (IOException localIOException3) {
                    localIOException3.printStackTrace();
                } catch (InterruptedException localInterruptedException2) {
                    localInterruptedException2.printStackTrace();
                }
                byte b;
                try {
                    b = localDataInputStream.readByte();
                } catch (IOException localIOException2) {
                    // No reply (for example, the stream closed) abandons this attempt and reports
                    // onLost; the old streams stay installed.
                    localIOException2.printStackTrace();
                    try {
                        localDataInputStream.close();
                        localDataOutputStream.close();
                        localSocket.close();
                    } catch (IOException localIOException5) {
                    }

                    if (this.onLost != null) {
                        this.onLost.onComplete();
                    }
                    return;
                }
                // Reply 1 accepts the resume: the old streams are closed, any in-flight frame is
                // rewritten on the new stream, and only then are the new streams installed.
                if (b == 1) {

                    try {
                        this.input.close();
                        this.socketOut.close();
                        this.socket.close();
                    } catch (IOException localIOException4) {
                        localIOException4.printStackTrace();
                    }

                    // resend the frame that was interrupted by the lost connection
                    if (this.pendingData != null) {
                        boolean bool = true;
                        // The resend is bounded to 3000 ms after this attempt started. A failure
                        // here calls reconnect() again, and within the first 1000 ms that nested
                        // call only sleeps 100 ms.
                        while ((bool) && (System.currentTimeMillis() - lastReconnectTime < 3000L)) {
                            try {
                                localDataOutputStream.write(this.pendingData);
                                bool = false;
                            } catch (IOException localIOException6) {
                                localIOException6.printStackTrace();
                                reconnect();
                            }
                        }
                        bool = true;
                        while ((bool) && (System.currentTimeMillis() - lastReconnectTime < 3000L)) {
                            try {
                                localDataOutputStream.flush();
                                bool = false;
                                this.pendingData = null;
                            } catch (IOException localIOException7) {
                                localIOException7.printStackTrace();
                                reconnect();
                            }
                        }
                    }
                    this.input = localDataInputStream;
                    this.socketOut = localDataOutputStream;
                    this.socket = localSocket;
                    // Refreshing the activity clock keeps isRunning() from timing out the client
                    // because of the time spent reconnecting.
                    lastActivityTime = System.currentTimeMillis();
                    reconnectCount += 1;
                    log("Kết nối lại thành công (" + reconnectCount + ")");
                    if (this.onReconnected != null) {
                        this.onReconnected.onComplete();
                    }
                } else {
                    // Reply 0 means the server rejected the session: the client stops for good and
                    // onLost is not called. Any other byte calls onLost, closes the new socket and
                    // leaves the client running, so a later write failure can try again.
                    if (b == 0) {
                        this.running = false;
                        log("Kết nối lại thất bại --> lỗi CMD không nằm trong màn hình hoặc sai dữ liệu");
                        try {
                            localDataInputStream.close();
                            localDataOutputStream.close();
                            localSocket.close();
                        } catch (IOException localIOException8) {
                        }

                        return;
                    }

                    if (this.onLost != null) {
                        this.onLost.onComplete();
                    }

                    try {
                        localDataInputStream.close();
                        localDataOutputStream.close();
                        localSocket.close();
                    } catch (IOException localIOException9) {
                    }
                }
            }
        }
    }

    /**
     * All client logging goes to the Android verbose log under the tag GameNetwork.
     */
    public void log(String paramString) {
        Log.v("GameNetwork", paramString);
    }

    /**
     * Queues the packet for SendLoop and returns at once; when the client is not running, the
     * packet is dropped and onSendFail is called instead.
     */
    public void send(Packet paramPacket) {
        if ((paramPacket == null) || (this.packetQueue == null)) {
            return;
        }
        if (isRunning()) {
            this.packetQueue.addElement(paramPacket);
        } else {
            if (this.onSendFail != null) {
                this.onSendFail.onComplete();
            }
            log("Kết nối không còn,không gởi được dữ liệu");
        }
    }

    /**
     * Reports running, but first forces it false when no header has arrived for connectTimeout ms
     * or a newer client has been constructed; only run() sets it back to true. For example, with
     * connectTimeout 30000 and the last header read at t=100 s, the client stops at its first
     * check after t=130 s.
     */
    public final boolean isRunning() {
        boolean bool1;
        if ((System.currentTimeMillis() - lastActivityTime < connectTimeout) && ((this.connectionId == instanceCount))) {
            bool1 = this.running;
        } else {
            this.running = false;
            boolean bool2 = this.running;
            bool1 = bool2;
        }
        return bool1;
    }

    /**
     * Offers the packet to listeners One to Six in order, and stops once any read method has been
     * called on it, so the first listener that consumes it owns it. A read made by the handler
     * counts too, while a listener that only calls getCommand() passes the packet on.
     */
    public final void dispatchPacket(Packet paramPacket) {
        if ((this.listenerOne != null) && (!paramPacket.read)) {
            this.listenerOne.onMessage(paramPacket);
        }
        if ((this.listenerTwo != null) && (!paramPacket.read)) {
            this.listenerTwo.onMessage(paramPacket);
        }
        if ((this.listenerThree != null) && (!paramPacket.read)) {
            this.listenerThree.onMessage(paramPacket);
        }
        if ((this.listenerFour != null) && (!paramPacket.read)) {
            this.listenerFour.onMessage(paramPacket);
        }
        if ((this.listenerFive != null) && (!paramPacket.read)) {
            this.listenerFive.onMessage(paramPacket);
        }
        if ((this.listenerSix != null) && (!paramPacket.read)) {
            this.listenerSix.onMessage(paramPacket);
        }
    }

    /**
     * True while this is the most recently constructed client; run() uses it so that a superseded
     * client does not fire onStop.
     */
    public final boolean isCurrent() {
        if (this.connectionId == instanceCount) {
            return true;
        }
        return false;
    }

    /**
     * Clears listeners One to Four and the lifecycle callbacks and turns off the shared
     * autoReconnect flag. run() calls it last, so a stopped client no longer calls back into
     * screens.
     */
    public final void reset() {
        this.listenerOne = null;
        this.listenerTwo = null;
        this.listenerThree = null;
        this.listenerFour = null;
        this.onStart = null;
        this.onStop = null;
        this.onReconnectFail = null;
        this.onReconnected = null;
        this.onLost = null;
        this.onServerFull = null;
        this.onKicked = null;
        autoReconnect = false;
    }

    /**
     * Can be called from any thread: the receive loop and SendLoop both end at their next
     * isRunning() check. After that, run() sends a 599 packet, closes the socket and calls onStop.
     */
    public final void disconnect() {
        this.running = false;
        autoReconnect = false;
    }

    /**
     * Thread body: connects, starts SendLoop, then calls receivePacket() every 10 ms while
     * isRunning(). On shutdown it queues a command 599 packet, writes everything still queued,
     * closes the streams and socket, fires onStop only if no newer client exists, and clears
     * callbacks with reset(). SendLoop also writes its own 599 frame when it ends.
     */
    @Override
    public void run() {
        if (this.onStart != null) {
            this.onStart.onComplete();
        }
        this.socket = null;
        this.input = null;
        this.socketOut = null;
        // A null socket means no host answered, and onReconnectFail is then the only signal the
        // caller gets.
        this.socket = openSocket();
        if (this.socket != null) {
            log(this.socket.getRemoteSocketAddress() + "");
        } else {
            if (this.onReconnectFail != null) {
                this.onReconnectFail.onComplete();
            }
            return;
        }
        try {
            this.input = new DataInputStream(this.socket.getInputStream());
            this.socketOut = new DataOutputStream(this.socket.getOutputStream());
        } catch (IOException localIOException1) {
            localIOException1.printStackTrace();
            if (this.onReconnectFail != null) {
                this.onReconnectFail.onComplete();
            }

            return;
        }
        if ((this.socket != null) && (this.input != null) && (this.socketOut != null)) {
            this.running = true;
        } else {
            if (this.onReconnectFail != null) {
                this.onReconnectFail.onComplete();
            }

            return;
        }
        // SendLoop starts only after socketOut exists, because its first action is to send the
        // handshake the constructor queued.
        new Thread(new SendLoop(this)).start();
        while (isRunning()) {
            receivePacket();
            try {
                Thread.sleep(10L);
            } catch (InterruptedException localInterruptedException) {
                localInterruptedException.printStackTrace();
            }
        }
        // Queued packets go out in order with the 599 last. remove(0) runs before each write, so a
        // write error is printed and the loop still empties the queue.
        this.packetQueue.add(new Packet((short) 599));
        while (this.packetQueue.size() > 0) {
            try {
                this.socketOut.write(((Packet) this.packetQueue.remove(0)).toFramedBytes());
                this.socketOut.flush();
            } catch (IOException localIOException2) {
                localIOException2.printStackTrace();
            }
        }
        if (this.input != null) {
            try {
                this.input.close();
            } catch (IOException localIOException3) {
                localIOException3.printStackTrace();
            }
        }
        if (this.socketOut != null) {
            try {
                this.socketOut.close();
            } catch (IOException localIOException4) {
                localIOException4.printStackTrace();
            }
        }
        if (this.socket != null) {
            try {
                this.socket.close();
            } catch (IOException localIOException5) {
                localIOException5.printStackTrace();
            }
        }
        if ((this.onStop != null) && (isCurrent())) {
            this.onStop.onComplete();
        }
        reset();
        super.run();
    }


    /**
     * Cleared by isRunning(), disconnect(), a 599 from the server and a rejected resume; both
     * threads read it through isRunning().
     */
    private boolean running;
    private GameNetworkHandler handler;
    private Socket socket;
    private DataInputStream input;
    /**
     * Second short of the command 1 reply; it is sent back with sessionId in every handshake and
     * stays -1 until then.
     */
    private short codeValidate;
    /**
     * Body length from the last header read; receivePacket keeps it across its wait loop.
     */
    int incomingLength;
    /**
     * Shared by SendLoop, sendPacket, run() and reconnect(), which replaces it after a successful
     * resume.
     */
    DataOutputStream socketOut;
}
