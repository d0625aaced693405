/*
 * Handles taps on the room-group list. A new position stores the group's first and last room ids
 * and the range size, requests the room list, then marks only that item as selected and refreshes
 * the adapter. Tapping the current position does nothing more.
 */
package viet.casino.bigfun;

import android.view.View;
import android.widget.AdapterView;

import unnamed.RoomItem;

class RoomListItemClickListener implements AdapterView.OnItemClickListener
{
	final ChooseRoomActivity activity;

	RoomListItemClickListener(ChooseRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		activity.pageSwitching = true;

		if (activity.roomIndex == position)
		{
			return;
		}

		activity.roomIndex = position;

		RoomItem resource = (RoomItem) parent.getItemAtPosition(position);
		activity.minRoomId = resource.getFirstId();
		activity.maxRoomId = resource.getLastId();

		// The range counts both ends, so ids 11 to 20 give 20-11+1 = 10.
		activity.roomRange = (short) (activity.maxRoomId - activity.minRoomId + 1);

		activity.pageSwitching = true;
		activity.requestRoomList();

		// Every item is visited, so the previous selection is cleared as well.
		for (int i = 0; i < activity.roomAdapter.getCount(); i++)
		{
			RoomItem obj = (RoomItem) parent.getItemAtPosition(i);
			if (i == position)
			{
				obj.setSelected(true);
			}
			else
				obj.setSelected(false);
		}
		activity.roomAdapter.notifyDataSetChanged();
	}
}
