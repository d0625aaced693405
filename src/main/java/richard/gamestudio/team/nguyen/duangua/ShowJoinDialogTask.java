/*
 * On the UI thread, opens a player info dialog for the given player and logs the index and host
 * id.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.util.Log;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;

import unnamed.PlayerInfo;

class ShowJoinDialogTask implements Runnable {
	final DuanguaActivity activity;
	private final int index;
	private final PlayerInfo room;

	ShowJoinDialogTask(DuanguaActivity duangua, int i, PlayerInfo info) {
		this.activity = duangua;
		index = i;
		room = info;
	}

	@Override
	public void run() {
		Log.e("DuanguaModel","Index: "+ index);
		Log.e("DuanguaModel","duanguaModel.hostSessionID: "+ (int) GameHelper.currentPlayerId);
			
		// only the host may kick another player
		if (BaseStudioActivity.dialog.sessionId == GameHelper.currentPlayerId) {
			PlayerInfoDialog dialog = new PlayerInfoDialog(activity, room);
			dialog.kickListener = new SendJoinRequestAction(this, room);
			dialog.show();
		} else {
			new PlayerInfoDialog(activity, room).show();
		}
	}
}
