/*
 * Builds and parses the body of one network message. The first constructor starts a writable body
 * whose first big-endian short is the command, and the second wraps received bytes and reads that
 * command back. The put methods append fields in DataOutputStream format, strings as modified
 * UTF-8 with a 2-byte length, and toFramedBytes adds the int length prefix for the wire. Read
 * errors never throw; they return 0, false or null and clear ok. Every read marks the packet as
 * read, which NetworkClient.dispatchPacket uses to stop offering it to further listeners.
 */
package richard.gamestudio.engine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class Packet {
    private int timeout;
    /**
     * Becomes false after a failed read or an unreadable command; nothing here sets it back.
     */
    private boolean ok;
    private ByteArrayInputStream inBuffer;
    public DataInputStream dataIn;
    private ByteArrayOutputStream outBuffer;
    private DataOutputStream out;
    private short command;
    /**
     * Set by every read method, even one that fails; getCommand() and available() leave it
     * unchanged.
     */
    public boolean read;

    /**
     * For outgoing packets; dataIn stays null, so the read methods are not usable on them.
     */
    public Packet(short paramShort) {
        this.timeout = 500;
        this.ok = true;
        this.inBuffer = null;
        this.dataIn = null;
        this.outBuffer = new ByteArrayOutputStream();
        this.out = new DataOutputStream(this.outBuffer);
        this.timeout = 500;
        this.command = paramShort;
        try {
            this.out.writeShort(paramShort);
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }
    }

    /**
     * For received bodies; outBuffer stays null, so the put methods, toByteArray() and
     * toFramedBytes() belong to the other constructor. A body shorter than 2 bytes leaves command
     * at 0 and ok false.
     */
    public Packet(byte[] paramArrayOfByte) {
        this.read = false;
        this.timeout = 500;
        this.ok = true;
        this.inBuffer = new ByteArrayInputStream(paramArrayOfByte);
        this.dataIn = new DataInputStream(this.inBuffer);
        this.outBuffer = null;
        this.out = null;
        this.timeout = 500;
        try {
            this.command = this.dataIn.readShort();
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
            System.out.println("Can't read Command");
            this.ok = false;
        }
    }

    public void putByte(byte paramByte) {
        try {
            this.out.writeByte(paramByte);
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }
    }

    public void putInt(int paramInt) {
        try {
            this.out.writeInt(paramInt);
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }
    }

    public void putLong(long paramLong) {
        try {
            this.out.writeLong(paramLong);
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }
    }

    /**
     * A null is written as an empty string, so readString() returns "" for it, not null. A string
     * longer than 65535 encoded bytes makes writeUTF throw before writing, so nothing is appended
     * and only the stack trace shows it.
     */
    public void putString(String paramString) {
        try {
            if (paramString == null) {
                paramString = "";
            }
            this.out.writeUTF(paramString);
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }
    }

    public void putShort(short paramShort) {
        try {
            this.out.writeShort(paramShort);
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }
    }

    public void putBoolean(boolean paramBoolean) {
        try {
            this.out.writeBoolean(paramBoolean);
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }
    }

    public boolean readBoolean() {
        boolean bool = false;
        this.read = true;
        try {
            bool = this.dataIn.readBoolean();
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
            this.ok = false;
        }
        return bool;
    }

    public byte readByte() {
        byte b = 0;
        this.read = true;
        try {
            b = this.dataIn.readByte();
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
            this.ok = false;
        }
        return b;
    }

    public short readShort() {
        short s = 0;
        this.read = true;
        try {
            s = this.dataIn.readShort();
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
            this.ok = false;
        }
        return s;
    }

    public int readInt() {
        int i = 0;
        this.read = true;
        try {
            i = this.dataIn.readInt();
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
            this.ok = false;
        }
        return i;
    }

    public long readLong() {
        long l = 0L;
        this.read = true;
        try {
            l = this.dataIn.readLong();
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
            this.ok = false;
        }
        return l;
    }

    /**
     * Returns null on failure, including a read past the end of the body.
     */
    public String readString() {
        String str = null;
        this.read = true;
        try {
            str = this.dataIn.readUTF();
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
            this.ok = false;
        }
        return str;
    }

    /**
     * Expects an int count followed by that many bytes. A negative count, or one larger than the
     * bytes left, clears ok and returns null without reading further; a count of 0 also returns
     * null rather than an empty array.
     */
    public byte[] readBytes() {
        byte[] arrayOfByte = null;
        this.read = true;
        try {
            int i = this.dataIn.readInt();
            if (i < 0 || i > this.dataIn.available()) {
                this.ok = false;
                return arrayOfByte;
            }
            if (i != 0) {
                // a partially read array is never returned
                byte[] bytes = new byte[i];
                for (int j = 0; j < i; j++) {
                    bytes[j] = this.dataIn.readByte();
                }
                return bytes;
            }
        } catch (IOException localIOException) {
            localIOException.printStackTrace();
        }
        return arrayOfByte;
    }

    /**
     * Unread body bytes; 0 for an outgoing packet.
     */
    public final int available() {
        int i = 0;
        if (this.dataIn != null) {
            try {
                i = this.dataIn.available();
            } catch (IOException localIOException) {
                localIOException.printStackTrace();
            }
        }
        return i;
    }

    public short getCommand() {
        return this.command;
    }

    /**
     * The body only (command short plus fields) with no length prefix, as a new copy on each call.
     */
    public byte[] toByteArray() {
        return this.outBuffer.toByteArray();
    }

    /**
     * Wire form: a 4-byte big-endian body length followed by the body. For example, a bare command
     * 599 packet has a 2-byte body and becomes 6 bytes, 00 00 00 02 followed by the command short.
     */
    public byte[] toFramedBytes() {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream localDataOutputStream = new DataOutputStream(localByteArrayOutputStream);
        byte[] arrayOfByte = this.outBuffer.toByteArray();
        try {
            localDataOutputStream.writeInt(arrayOfByte.length);
            localDataOutputStream.write(arrayOfByte);
        } catch (IOException localIOException1) {
            localIOException1.printStackTrace();
        }
        arrayOfByte = localByteArrayOutputStream.toByteArray();
        try {
            localDataOutputStream.close();
        } catch (IOException localIOException2) {
            localIOException2.printStackTrace();
        }
        try {
            localByteArrayOutputStream.close();
        } catch (IOException localIOException3) {
            localIOException3.printStackTrace();
        }
        return arrayOfByte;
    }

    // The short names that the Tiến Lên screen reads and writes with.
    public boolean a() { return readBoolean(); }
    /**
     * Each alias only forwards, so it has the same read-flag and failure behaviour as the method
     * it calls.
     */
    public byte b() { return readByte(); }
    public short c() { return readShort(); }
    public long e() { return readLong(); }
    public String f() { return readString(); }
    public short i() { return getCommand(); }
    public void a(short value) { putShort(value); }
    public void a(byte value) { putByte(value); }
}
