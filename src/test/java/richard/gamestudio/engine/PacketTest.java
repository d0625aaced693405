/*
 * Checks the packet format. Every field type reads back as it was written. Short or malformed data
 * reads as empty values instead of throwing. NetworkClient offers a received packet to its three
 * listeners in order, and the first listener that reads from the packet consumes it.
 */
package richard.gamestudio.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The frames that every job reads and writes, and how the client hands a received one to its screens. */
public class PacketTest {

    /**
     * Rebuilds a packet from the unframed bytes of the sent one, as if it had come off the wire.
     */
    private static Packet received(Packet sent) {
        return new Packet(sent.toByteArray());
    }

    @Test
    public void eachFieldTypeReadsBackAsWritten() {
        Packet sent = new Packet((short) 801);
        sent.putBoolean(true);
        sent.putByte((byte) -3);
        sent.putShort((short) -2);
        sent.putInt(123456789);
        sent.putLong(-5000000000L);
        sent.putString("Bàn 1");
        sent.putString(null);
        // These fields are written as a length-prefixed byte array: an int count of 3, then the
        // three bytes. readBytes reads them back that way.
        sent.putInt(3);
        sent.putByte((byte) 7);
        sent.putByte((byte) 8);
        sent.putByte((byte) 9);
        byte[] framed = sent.toFramedBytes();
        // The framed form begins with an int that gives the length of the unframed bytes.
        assertEquals(sent.toByteArray().length, ByteBuffer.wrap(framed).getInt());

        Packet in = received(sent);
        assertEquals(801, in.getCommand());
        // The read flag stays false until the first field is read from the packet.
        assertFalse(in.read);
        assertTrue(in.readBoolean());
        assertTrue(in.read);
        assertEquals(-3, in.readByte());
        assertEquals(-2, in.readShort());
        assertEquals(123456789, in.readInt());
        assertEquals(-5000000000L, in.readLong());
        assertEquals("Bàn 1", in.readString());
        // The null string written earlier reads back as an empty string.
        assertEquals("", in.readString());
        assertArrayEquals(new byte[] {7, 8, 9}, in.readBytes());
        assertEquals(0, in.available());
    }

    @Test
    public void shortOrBrokenFramesReadAsEmptyValues() {
        // A packet with no body reads as false, 0, 0L and null instead of failing.
        Packet in = received(new Packet((short) 94));
        assertFalse(in.readBoolean());
        assertEquals(0, in.readInt());
        assertEquals(0L, in.readLong());
        assertNull(in.readString());

        Packet tooLong = new Packet((short) 569);
        // The packet declares 8 bytes but only 4 follow, so readBytes returns null; a declared
        // length of 0 also gives null.
        tooLong.putInt(8);
        tooLong.putInt(1001);
        assertNull(received(tooLong).readBytes());
        Packet empty = new Packet((short) 569);
        empty.putInt(0);
        assertNull(received(empty).readBytes());
    }

    @Test
    public void theFirstScreenThatReadsAPacketConsumesIt() {
        NetworkClient client = new NetworkClient();
        List<String> seen = new ArrayList<>();
        client.listenerOne = p -> seen.add("login");
        client.listenerTwo = p -> {
            seen.add("lobby");
            p.readInt();
        };
        client.listenerThree = p -> seen.add("ranking");
        Packet sent = new Packet((short) 550);
        sent.putInt(1001);
        client.dispatchPacket(received(sent));
        // The login listener reads nothing and the packet passes on. The lobby listener reads an
        // int, so the ranking listener never sees the packet.
        assertEquals(Arrays.asList("login", "lobby"), seen);
    }
}
