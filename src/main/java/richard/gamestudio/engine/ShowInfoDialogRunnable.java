/*
 * Decodes a player-info response packet into a PlayerInfo and shows it in a PlayerInfoDialog.
 * Reads are strictly sequential, so the order of the read calls here must match the packet layout
 * exactly. When the decoded player is not ready, the dialog gets a callback that sends command 920
 * for that session.
 */
package richard.gamestudio.engine;

import java.util.ArrayList;

import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;

import unnamed.ItemInfo;
import unnamed.PlayerInfo;

class ShowInfoDialogRunnable
	implements Runnable
{

	ShowInfoDialogRunnable(GameNetworkHandler owner, Packet packet)
	{
		this.owner = owner;
		responsePk = packet;
		return;
	}

	@Override
	public void run()
	{
		// A false leading flag means nothing more is read, and the dialog gets a PlayerInfo with
		// only its default field values.
		boolean flag3 = responsePk.readBoolean();
        PlayerInfo playerinfo = new PlayerInfo();
        if(flag3) {
             playerinfo.sessionId = responsePk.readShort();
             playerinfo.userId = responsePk.readInt();
             playerinfo.fullName = responsePk.readString();
             playerinfo.avatarId = responsePk.readShort();
             playerinfo.status = responsePk.readString();
             playerinfo.gold = responsePk.readLong();
             playerinfo.berries = responsePk.readLong();
             playerinfo.level = responsePk.readShort();
             
             playerinfo.exp = responsePk.readLong();
             
             playerinfo.permission = responsePk.readByte();
             playerinfo.lastSeen = responsePk.readLong();
             // Item count. Zero or a negative value skips the loop, leaves the list empty, and
             // reading goes on with the trailing fields.
             int j4 = responsePk.readInt();
             playerinfo.items = new ArrayList();
             // Each item is read as int, int, long, int, long, long, in exactly this order.
             for(int l4 = 0; l4 < j4; l4++) {
                  ItemInfo iteminfo = new ItemInfo();
                  iteminfo.id = responsePk.readInt();
                  iteminfo.itemId = responsePk.readInt();
                  iteminfo.value = responsePk.readLong();
                  iteminfo.count = responsePk.readInt();
                  iteminfo.timeOut = responsePk.readLong();
                  iteminfo.lifetime = responsePk.readLong();
                  playerinfo.items.add(iteminfo);
             }
       	   playerinfo.pendingCount = responsePk.readInt();
       	   playerinfo.maxCount = responsePk.readInt();
       	   playerinfo.ranking = responsePk.readInt();
       	   playerinfo.balance = responsePk.readLong();
       	   playerinfo.isReady = responsePk.readBoolean();            
        }
        PlayerInfoDialog playerinfodialog = new PlayerInfoDialog(BaseStudioActivity.activity,playerinfo);
        final PlayerInfo pl = playerinfo;
        // The callback is null when isReady is true, so ready players get no callback; pl is the
        // same object the dialog shows.
        playerinfodialog.kickListener = !playerinfo.isReady ? new InfoConfirmCallback(this,pl): null;
        playerinfodialog.show();
	}

	final GameNetworkHandler owner;
	private final Packet responsePk;
}
