/*
 * Refreshes the gold label of the room screen given at construction, but only while the current
 * BaseStudioActivity.instance is a ChooseRoomActivity.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;

class RoomRefreshCallback implements CompletionListener {
	final ChooseRoomActivity roomActivity;
	
	RoomRefreshCallback(ChooseRoomActivity chooseRoomActivity) {
		this.roomActivity = chooseRoomActivity;
	}
	
	@Override
	public void onComplete() {
		if (BaseStudioActivity.instance instanceof ChooseRoomActivity) {
			roomActivity.updateGoldText();
		}
	}
}
