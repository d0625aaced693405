/*
 * Completion callback for the player dialog's kick action. It sends packet 920 with the session id
 * of the player the dialog was opened for.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.CompletionListener;

import unnamed.PlayerInfo;

class StateChangeCallback implements CompletionListener {
	final ShowRoomDialogRunnable runnable;
	private final PlayerInfo playerInfo;

	StateChangeCallback(final ShowRoomDialogRunnable runnable,
			final PlayerInfo playerInfo) {
		this.runnable = runnable;
		this.playerInfo = playerInfo;
	}

	@Override
	public void onComplete() {
		runnable.activity.sendKickRequest(this.playerInfo.sessionId);
	}
}
