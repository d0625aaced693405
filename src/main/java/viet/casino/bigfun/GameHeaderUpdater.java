/*
 * Runnable that copies the player's name, gold and berries from ChooseGameActivity.dialog into
 * that screen's static header views, using "Player" when no full name is set. It changes views, so
 * it belongs on the UI thread.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.StudioUtils;

class GameHeaderUpdater implements Runnable {
	final ChooseGameActivity chooseGameActivity;
	
	GameHeaderUpdater(ChooseGameActivity chooseGameActivity) {
		this.chooseGameActivity = chooseGameActivity;
	}
	
	@Override
	public void run() {
		String name = ChooseGameActivity.dialog.fullName;
		if (name == null) {
			name = "Player";
		}
		ChooseGameActivity.nameText.setText(name);
		ChooseGameActivity.nameText.requestFocus();
		ChooseGameActivity.goldText.setText(StudioUtils.formatMagnitude(ChooseGameActivity.dialog.gold));
		ChooseGameActivity.berriesText.setText(StudioUtils.formatMagnitude(ChooseGameActivity.dialog.berries));
	}
}
