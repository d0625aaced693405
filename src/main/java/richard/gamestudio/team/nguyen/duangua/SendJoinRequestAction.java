/*
 * Sends packet 920 carrying the chosen player's sessionId; it is set as the info dialog's kick
 * listener.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;

import unnamed.PlayerInfo;

class SendJoinRequestAction implements CompletionListener {
	final ShowJoinDialogTask task;
	private final PlayerInfo room;

	SendJoinRequestAction(ShowJoinDialogTask task, PlayerInfo room) {
		this.task = task;
		this.room = room;
	}

	@Override
	public void onComplete() {
		Packet request = new Packet((short) 920);
		request.putShort(room.sessionId);
		BaseStudioActivity.client.send(request);
	}
}
