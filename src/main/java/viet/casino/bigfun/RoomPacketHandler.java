/*
 * Handles room-screen packets by command. For 805 and 801 it posts Runnables with runOnUiThread,
 * 803 carries a success flag, and any other command is ignored.
 */
package viet.casino.bigfun;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

import unnamed.DebugLog;
import unnamed.TableItem;

class RoomPacketHandler implements MessageListener {
	final ChooseRoomActivity roomActivity;
	
	RoomPacketHandler(ChooseRoomActivity chooseRoomActivity) {
		this.roomActivity = chooseRoomActivity;
	}
	
	@Override
	public void onMessage(Packet packet) {
		switch (packet.getCommand()) {
		case 805:
			// The packet itself is handed over, so RoomListUpdater reads its fields later on the
			// UI thread.
			BaseStudioActivity.activity.runOnUiThread(new RoomListUpdater(this, packet));
			break;
		case 803:
			boolean b = packet.readBoolean();
			// On success, the pending requests are dropped before the game screen that the menu
			// action stored is launched.
			if (b) {
				// Without a chosen game (an invitation accepted in the lobby) there is no game screen to open.
				if (ChooseRoomActivity.pendingClass != null) {
					GameGlobals.pendingRequests.clear();
					BaseStudioActivity.instance.launchActivity(ChooseRoomActivity.pendingClass);
				}
			} else {
				// On failure, the server's text is shown and enterLocked is set.
				String message = packet.readString();
				ChooseRoomActivity.showMessage(message);
				ChooseRoomActivity.enterLocked = true;
			}
			
			break;
		case 801:
			// The packet gives a count, then for each table a number, name, owner, money, player
			// count and capacity, and each TableItem is initialized right after it is added.
			short itemCount = packet.readShort();
			DebugLog.log("______" + itemCount);
			ArrayList items = new ArrayList();
			for (int i = 0; i < itemCount; ++i) {
				short tableNumber = packet.readShort();
				String tableName = packet.readString();
				String ownerName = packet.readString();
				long money = packet.readLong();
				short playerCount = packet.readShort();
				short capacity = packet.readShort();
				items.add(new TableItem(tableNumber, tableName, ownerName, money, playerCount, capacity));
				( (TableItem)items.get(i)).initialize();
			}
			BaseStudioActivity.activity.runOnUiThread(new RoomAdapterRefresher(this, items));
			break;
		}
	}
}
