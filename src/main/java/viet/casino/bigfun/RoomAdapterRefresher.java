/*
 * Runnable that puts a parsed table list into the room screen's table adapter, applying the
 * current tableLimit first on every run.
 */
package viet.casino.bigfun;

import java.util.ArrayList;

class RoomAdapterRefresher implements Runnable {
	final RoomPacketHandler handler;
	private final ArrayList rooms;
	
	RoomAdapterRefresher(RoomPacketHandler handler, ArrayList items) {
		this.handler = handler;
		this.rooms = items;
	}	
		
	@Override
	public void run() {
		handler.roomActivity.tableAdapter.setTableLimit(handler.roomActivity.tableLimit);		
		// An empty list changes nothing else and leaves requestPending as it was. On a page switch
		// the old rows are cleared and the list scrolls to the top, and otherwise the new rows are
		// appended.
		if (!this.rooms.isEmpty()) {
			if (handler.roomActivity.pageSwitching) {
				handler.roomActivity.tableAdapter.clearItems();
			}
			handler.roomActivity.tableAdapter.addItems(this.rooms);
			if (handler.roomActivity.pageSwitching) {
				handler.roomActivity.tableList.setSelection(0);
			}
			handler.roomActivity.requestPending = false;
		}
		
	}
}
