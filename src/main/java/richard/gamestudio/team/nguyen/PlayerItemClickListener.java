/*
 * When a row in the invite dialog's player list is tapped, sends a 908 request with that player's
 * session id and the target name given at construction. It then marks the row as selected in the
 * static adapter.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;
import android.widget.AdapterView;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;

import unnamed.PlayerInfo;

/**
 * Listens for clicks on a player in the list and sends a play request
 *
 */
class PlayerItemClickListener implements AdapterView.OnItemClickListener
{
    final InvitePlayerDialog dialog;

    private final String targetName;

    PlayerItemClickListener(InvitePlayerDialog invitePlayerDialog, String targetName) {
	dialog = invitePlayerDialog;
	this.targetName = targetName;
    }

    @Override
    public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3)
    {
	// The adapter is built over a list of PlayerInfo, so each position maps straight to a
	// PlayerInfo.
	final PlayerInfo info = (PlayerInfo) arg0.getItemAtPosition(arg2);
	final Packet packet = new Packet((short) 908);
	packet.putShort(info.sessionId);
	packet.putString(targetName);
	BaseStudioActivity.client.send(packet);
	InvitePlayerDialog.playerAdapter.selectItem(arg2);
    }
}
