/*
 * Runnable that parses a room-list packet, fills the room adapter, selects the first room, derives
 * its id range and then requests that room's tables.
 */
package viet.casino.bigfun;

import java.util.ArrayList;

import richard.gamestudio.engine.Packet;

import unnamed.RoomItem;

class RoomListUpdater implements Runnable {
	final RoomPacketHandler handler;
	private final Packet packet;
	
	RoomListUpdater(RoomPacketHandler handler, Packet packet) {
		this.handler = handler;
		this.packet = packet;
	}
	
	@Override
	public void run() {
		ArrayList items = new ArrayList();
		// Fields are read in wire order: the table limit, a skipped byte and a skipped short, the
		// room count, and then a name and three shorts for each room. Reordering any read shifts
		// every read that follows.
		handler.roomActivity.tableLimit = packet.readShort();
		packet.readByte();
		packet.readShort();
		
		byte count = packet.readByte();
		for (int i = 0; i < count; ++i) {
			String room = packet.readString();
			short firstId = packet.readShort();
			short lastId = packet.readShort();
			short half = packet.readShort();
			
			// Only the first room gets the true flag, which matches the selection of index 0
			// below.
			if (i == 0) {
				items.add(new RoomItem(room, firstId, lastId, half, true));
				continue;
			}
			items.add(new RoomItem(room, firstId, lastId, half, false));
		}
		handler.roomActivity.roomAdapter.addItems(items);
		
		handler.roomActivity.roomIndex = 0;
		handler.roomActivity.roomList.setSelection(handler.roomActivity.roomIndex);
		
		// Needs at least one room, because items.get(0) fails on an empty list. Example: a first
		// id of 1 and a last id of 20 give a roomRange of 20, with both ends counted.
		handler.roomActivity.minRoomId = ((RoomItem)items.get(handler.roomActivity.roomIndex)).getFirstId();
		handler.roomActivity.maxRoomId = ((RoomItem)items.get(handler.roomActivity.roomIndex)).getLastId();
		
		handler.roomActivity.roomRange = (short) (handler.roomActivity.maxRoomId - handler.roomActivity.minRoomId + 1);
		handler.roomActivity.requestRoomList();
	}
}
