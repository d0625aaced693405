package gameserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Stands in for the game server (not part of the app): one frame of the client's protocol, as
 * richard.gamestudio.engine.Packet writes it. On the wire: int32 length, then the payload:
 * int16 command and big-endian fields; strings are writeUTF. Build one with new Frame(cmd).putX(..),
 * read a received one with readX() in the order the client wrote the fields.
 */
public class Frame {
    public final short cmd;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private final DataInputStream in;

    public Frame(int cmd) {
        this.cmd = (short) cmd;
        this.in = null;
        putShort(cmd);
    }

    Frame(byte[] payload) throws IOException {
        this.in = new DataInputStream(new ByteArrayInputStream(payload));
        this.cmd = in.readShort();
    }

    public Frame putBoolean(boolean v) { try { out.writeBoolean(v); } catch (IOException e) { throw new RuntimeException(e); } return this; }
    public Frame putByte(int v) { try { out.writeByte(v); } catch (IOException e) { throw new RuntimeException(e); } return this; }
    public Frame putShort(int v) { try { out.writeShort(v); } catch (IOException e) { throw new RuntimeException(e); } return this; }
    public Frame putInt(int v) { try { out.writeInt(v); } catch (IOException e) { throw new RuntimeException(e); } return this; }
    public Frame putLong(long v) { try { out.writeLong(v); } catch (IOException e) { throw new RuntimeException(e); } return this; }
    public Frame putString(String v) { try { out.writeUTF(v == null ? "" : v); } catch (IOException e) { throw new RuntimeException(e); } return this; }
    /** int32 length and the bytes, as Packet.readBytes reads them. */
    public Frame putBytes(byte[] v) { putInt(v.length); try { out.write(v); } catch (IOException e) { throw new RuntimeException(e); } return this; }

    public boolean readBoolean() throws IOException { return in.readBoolean(); }
    public byte readByte() throws IOException { return in.readByte(); }
    public short readShort() throws IOException { return in.readShort(); }
    public int readInt() throws IOException { return in.readInt(); }
    public long readLong() throws IOException { return in.readLong(); }
    public String readString() throws IOException { return in.readUTF(); }
    public int available() throws IOException { return in.available(); }

    /** The payload (command and fields) without the length. */
    public byte[] payload() {
        return bytes.toByteArray();
    }
}
