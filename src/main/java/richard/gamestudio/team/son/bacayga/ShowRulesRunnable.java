/*
 * Shows a FriendListView dialog with a RulesCallback, which sets the button bar's top-right button
 * blinking when it completes. ActionButtonListener posts it for button type 3.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.FriendListView;

class ShowRulesRunnable implements Runnable {
	final ActionButtonListener listener;

	ShowRulesRunnable(final ActionButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		FriendListView dialog = new FriendListView(BaseStudioActivity.activity,
				new RulesCallback(this));
		dialog.show();
	}
}
