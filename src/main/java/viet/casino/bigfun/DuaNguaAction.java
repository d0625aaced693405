/*
 * Follows the same flow as the other game actions for Đua Ngựa: it stores the game screen and room
 * type, sends command 1012 and opens the room chooser.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.duangua.DuaNgua_Activity;

class DuaNguaAction implements CompletionListener {
	@Override
	public void onComplete() {
		ChooseRoomActivity.pendingClass = DuaNgua_Activity.class;
		// gameName(19) returns "Đua Ngựa".
		ChooseRoomActivity.roomType = 19;

		BaseStudioActivity.client.send(new Packet((short) 1012));
		BaseStudioActivity.instance.launchActivity(ChooseRoomActivity.class);
		BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
	}
}
