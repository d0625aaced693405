/*
 * Runnable that rewrites the room screen's gold label from ChooseRoomActivity.dialog.gold,
 * formatted by formatMagnitude, and belongs on the UI thread because it changes a view.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.StudioUtils;

class GoldTextUpdater implements Runnable {
	final ChooseRoomActivity roomActivity;
	
	GoldTextUpdater(ChooseRoomActivity chooseRoomActivity) {
		this.roomActivity = chooseRoomActivity;
	}

	@Override
	public void run() {
		roomActivity.goldLabel.setText(StudioUtils.formatMagnitude(ChooseRoomActivity.dialog.gold));
	}
}
