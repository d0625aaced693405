/*
 * Parses a player list from a 911 packet on the UI thread and passes it to the invite dialog's
 * static adapter.
 */
package richard.gamestudio.team.nguyen;

import java.util.ArrayList;

import richard.gamestudio.engine.Packet;

import unnamed.ItemInfo;
import unnamed.PlayerInfo;

/**
 * Class reads player list from packet
 * 
 */
class PlayerListUpdater implements Runnable
{
    private final Packet packet;
    PlayerListUpdater(Packet packet)
    {
	this.packet = packet;
    }

    @Override
    public void run() {

	boolean hasNext = true;
	ArrayList<PlayerInfo> playerList = new ArrayList<PlayerInfo>();
	while (hasNext)
	{
	    // Each player record is preceded by a boolean, and false ends the list, so a packet that
	    // starts with false gives an empty list.
	    hasNext = packet.readBoolean();
	    if (!hasNext)
	    {
		break;
	    }
	    PlayerInfo info = new PlayerInfo();
	    info.sessionId = packet.readShort();
	    info.userId = packet.readInt();
	    info.fullName = packet.readString();
	    info.gold = packet.readLong();
	    info.berries = packet.readLong();
	    info.level = packet.readShort();
	    info.exp = packet.readLong();
	    info.avatarId = packet.readShort();
	    // A player's item records follow its own fields and are read field by field, so the next
	    // player's flag is read from the right position.
	    int size = packet.readInt();
	    ItemInfo item;
	    for (int i = 0; i < size; i++)
	    {
		item = new ItemInfo();
		item.id = packet.readInt();
		item.itemId = packet.readInt();
		item.value = packet.readLong();
		item.count = packet.readInt();
		item.timeOut = packet.readLong();
		item.lifetime = packet.readLong();
	    }
	    playerList.add(info);
	}
	// An empty result leaves the adapter's current rows in place instead of clearing them.
	if (playerList.size() > 0)
	{
	    InvitePlayerDialog.playerAdapter.updateList(playerList);
	}
    }
}
