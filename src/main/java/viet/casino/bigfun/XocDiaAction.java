/*
 * Stores the Xóc Đĩa screen and room type, sends command 1026, and opens the room chooser with a
 * zoom. It then refreshes the gold label if a room chooser is already current.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.xocdia.XocDia_Activity;

class XocDiaAction implements CompletionListener {
	@Override
	public void onComplete() {
		ChooseRoomActivity.pendingClass = XocDia_Activity.class;
		// 24 matches gameName(24), which is "Xóc Đĩa".
		ChooseRoomActivity.roomType = 24;

		BaseStudioActivity.client.send(new Packet((short) 1026));
		BaseStudioActivity.instance.launchActivity(ChooseRoomActivity.class);
		BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
		// The update is skipped when the current instance is not a ChooseRoomActivity.
		if (BaseStudioActivity.instance instanceof ChooseRoomActivity) {
			((ChooseRoomActivity) BaseStudioActivity.instance).updateGoldText();
		}
	}
}
