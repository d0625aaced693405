/*
 * Turns a tap on the table list into a table entry: the tapped row is read back as a TableItem,
 * and its id and name go to the static ChooseRoomActivity.enterTable.
 */
package viet.casino.bigfun;

import android.view.View;
import android.widget.AdapterView;

import unnamed.TableItem;

class RoomItemClickListener implements AdapterView.OnItemClickListener {
	final ChooseRoomActivity roomActivity;
	
	RoomItemClickListener(ChooseRoomActivity chooseRoomActivity) {
		this.roomActivity = chooseRoomActivity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		TableItem selected = (TableItem)parent.getItemAtPosition(position);
		
		ChooseRoomActivity.enterTable(selected.getId(), selected.getName());
	}
}
