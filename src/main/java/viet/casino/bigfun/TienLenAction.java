/*
 * Stores the southern Tiến Lên screen with room type 1, sends command 1018, and opens the room
 * chooser with a zoom. It then updates the chooser's gold label if one is already current.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.tienlenmiennam.TienLenMienNam_Activity;

class TienLenAction implements CompletionListener {
	@Override
	public void onComplete() {
		ChooseRoomActivity.pendingClass = TienLenMienNam_Activity.class;
		// gameName(1) returns "Tiến Lên Miền Nam".
		ChooseRoomActivity.roomType = 1;

		BaseStudioActivity.client.send(new Packet((short) 1018));
		BaseStudioActivity.instance.launchActivity(ChooseRoomActivity.class);
		BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
		// The cast is guarded, so the gold update runs only when the current instance is a
		// ChooseRoomActivity and is skipped otherwise.
		if (BaseStudioActivity.instance instanceof ChooseRoomActivity) {
			((ChooseRoomActivity) BaseStudioActivity.instance).updateGoldText();
		}
	}
}
