/*
 * Shows a PlayerInfoDialog for one player and stores it in the activity's currentDialog;
 * showRoomDialog posts it to the UI thread.
 */
package richard.gamestudio.team.son.bacayga;

import android.content.Context;

import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;

import unnamed.PlayerInfo;

class ShowRoomDialogRunnable implements Runnable {
	final TestBaseActivity activity;
	private final Context context;
	private final PlayerInfo playerInfo;

	ShowRoomDialogRunnable(final TestBaseActivity activity,
			final Context context, final PlayerInfo playerInfo) {
		this.activity = activity;
		this.context = context;
		this.playerInfo = playerInfo;
	}

	@Override
	public void run() {
		activity.currentDialog = new PlayerInfoDialog(this.context,
				this.playerInfo);
		// The kick callback is attached only when the local seat's data is marked ready, which
		// readRoomInfo sets for the owner's seat. localSeat must be non-null here.
		activity.currentDialog.kickListener = this.activity.localSeat.data.isReady ? new StateChangeCallback(
				this, this.playerInfo) : null;
		activity.currentDialog.show();
	}
}
