/*
 * Holds one inventory item. read consumes, in fixed order, an int id, an int item id, a long
 * value, an int count, a long timeout and a long lifetime, then prints every field except lifetime
 * to standard output.
 */
package unnamed;

import richard.gamestudio.engine.Packet;

public class ItemInfo
{

    public int count;
    public int id;
    public int itemId;
    public long lifetime;
    public long timeOut;
    public long value;
    public ItemInfo()
    {
    }

    public final void read(Packet packet)
    {
        // PlayerInfo calls read once per item in sequence, so a layout mismatch here shifts every
        // field read after it.
        id = packet.readInt();
        itemId = packet.readInt();
        value = packet.readLong();
        count = packet.readInt();
        timeOut = packet.readLong();
        lifetime = packet.readLong();
        System.out.println((new StringBuilder("id:")).append(id).append(",itemID:").append(itemId).append(",value:").append(value).append(",count:").append(count).append(",timeOut:").append(timeOut).toString());
    }
}
