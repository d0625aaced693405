/*
 * Holds a player's account, wallet, item and friend data. Three readers fill it from a packet,
 * each with its own fixed field layout: readBasicInfo, readFullInfo and readProfile. Each layout
 * ends with an item count followed by that many ItemInfo records, so the caller must pick the
 * reader that matches the packet or every later field is misread. copy duplicates only part of the
 * fields into a new object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Vector;

import richard.gamestudio.engine.Packet;

public class PlayerInfo
{

    public String address;
    public short avatarId;
    public long balance;
    public long berries;
    public long birthday;
    public boolean canTrade;
    public long exp;
    public Vector<FriendChatInfo> friendChats;
    public ArrayList<FriendEntry> friendEntries;
    public long gold;
    public byte gender;
    public long idCard;
    public ArrayList items;
    public boolean isReady;
    public boolean isVerified;
    public short level;
    public int maxCount;
    public int pendingCount;
    public byte permission;
    public long phone;
    public int ranking;
    public long registerTime;
    public short sessionId;
    public String status;
    /**
     * Private, so it changes only through setTimestamp or the last step of readFullInfo.
     */
    private long timestamp;
    public int userId;
    public String fullName;
    public long lastSeen;
    public String email;
    public String nationality;
    /**
     * friendChats and friendEntries start empty, while items stays null.
     */
    public PlayerInfo()
    {
        items = null;
        friendChats = null;
        friendEntries = null;
        timestamp = 0L;
        // fullName starts as an empty string, so printing or showing it before any read gives no
        // text rather than null.
        fullName = "";
        friendChats = new Vector();
        friendEntries = new ArrayList<FriendEntry>();
    }

    /**
     * Prints a chosen subset of fields to standard output, one per line; balance, items and the
     * friend lists are left out.
     */
    public final void printProfile()
    {
    	System.out.println("sessionID : " + sessionId);
        System.out.println("userid : " + userId);
        System.out.println("fullname : " + fullName);
        System.out.println("gold : " + gold);
        System.out.println("berries : " + berries);
        System.out.println("level : " + level);
        System.out.println("exp : " + exp);
        System.out.println("permission : " + permission);
        System.out.println("status : " + status);
        System.out.println("avatarid : " + avatarId);
        System.out.println("gender : " + gender);
        System.out.println("birthday : " + birthday);
        System.out.println("email : " + email);
        System.out.println("registertime : " + registerTime);
        System.out.println("phoneNumber : " + phone);
        System.out.println("CMND : " + idCard);
        System.out.println("adress : " + address);
        System.out.println("nationality : " + nationality);
    }

    public void setTimestamp(long timestamp){
    	this.timestamp = timestamp;
    }
    
    /**
     * Reads, in order: an int user id, a name string, a long gold, a long berries, a short level,
     * a long exp and a short avatar id, then the item block.
     */
    public final void readBasicInfo(Packet packet)
    {
        userId = packet.readInt();
        fullName = packet.readString();
        gold = packet.readLong();
        berries = packet.readLong();
        level = packet.readShort();
        exp = packet.readLong();
        avatarId = packet.readShort();
        int i = packet.readInt();
        // A zero count leaves items null rather than empty, unlike readItems, which always builds
        // a list.
        if(i == 0)
            items = null;
        else
        {
            items = new ArrayList();
            for(int j = 0; j < i; j++)
            {
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.read(packet);
                items.add(itemInfo);
            }

        }
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    /**
     * Copies identity, profile and some wallet fields only; level, status, items, timestamp and
     * the other fields keep their defaults, and the copy gets fresh empty friend lists from the
     * constructor.
     */
    public PlayerInfo copy()
    {
        PlayerInfo result = new PlayerInfo();
        result.address = address;
        result.avatarId = avatarId;
        result.berries = berries;
        result.birthday = birthday;
        result.idCard = idCard;
        result.email = email;
        result.exp = exp;
        result.fullName = fullName;
        result.gender = gender;
        result.gold = gold;
        result.isVerified = isVerified;
        result.canTrade = canTrade;
        result.sessionId = sessionId;
        result.userId = userId;
        return result;
    }

    /**
     * Reads, in order: an int id, a name, a short avatar, a status string, a long gold, a long
     * berries, a short level, a long exp, a byte permission and a long last-seen value, then the
     * item block.
     */
    public final void readFullInfo(Packet packet)
    {
        userId = packet.readInt();
        fullName = packet.readString();
        avatarId = packet.readShort();
        status = packet.readString();
        gold = packet.readLong();
        berries = packet.readLong();
        level = packet.readShort();
        exp = packet.readLong();
        permission = packet.readByte();
        lastSeen = packet.readLong();
        int i = packet.readInt();
        if(i == 0)
        {
            items = null;
        } 
        else
        {
            items = new ArrayList();
            for(int j = 0; j < i; j++)
            {
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.read(packet);
                items.add(itemInfo);
            }

        }
        // After this read, getTimestamp returns the gold amount that was just read.
        timestamp = gold;
    }

    public long getTimestamp(){
    	return timestamp;
    }
    
    /**
     * Begins with a short session id and two booleans, can-trade then verified, before the fields
     * readBasicInfo also reads; it uses readItems, so items is never null afterwards.
     */
    public void readProfile(Packet packet)
    {
        sessionId = packet.readShort();
        canTrade = packet.readBoolean();
        isVerified = packet.readBoolean();
        userId = packet.readInt();
        fullName = packet.readString();
        gold = packet.readLong();
        berries = packet.readLong();
        level = packet.readShort();
        exp = packet.readLong();
        avatarId = packet.readShort();
        readItems(packet);
    }

    public void readItems(Packet packet)
    {
        int i = packet.readInt();
        System.out.println((new StringBuilder("numberItem:")).append(i).toString());
        // Always replaces items with a new list, which stays empty when the count is zero or
        // negative because the loop never runs.
        items = new ArrayList();
        for(int j = 0; j < i; j++)
        {
            ItemInfo itemInfo = new ItemInfo();
            itemInfo.read(packet);
            items.add(itemInfo);
        }

    }

}
