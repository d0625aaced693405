/*
 * Stores the Bầu Cua screen and room type, sends command 1011, and opens the room chooser with a
 * zoom. It then refreshes the gold label if a room chooser is already current.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.baucua.BauCua_Activity;

class BauCuaAction implements CompletionListener {
	@Override
	public void onComplete() {
		ChooseRoomActivity.pendingClass = BauCua_Activity.class;
		// 10 is the id that gameName maps to "Bầu Cua".
		ChooseRoomActivity.roomType = 10;

		BaseStudioActivity.client.send(new Packet((short) 1011));
		BaseStudioActivity.instance.launchActivity(ChooseRoomActivity.class);
		BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
		if (BaseStudioActivity.instance instanceof ChooseRoomActivity) {
			((ChooseRoomActivity) BaseStudioActivity.instance).updateGoldText();
		}
	}
}
