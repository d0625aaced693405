/*
 * Sends packet 572 for the chosen player when the add-friend button of PlayerInfoDialog runs it.
 * The packet carries the user id, then the session id, then a fixed text, in that order, over the
 * shared client.
 */
package richard.gamestudio.team.quanglong.suongame;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;

import unnamed.PlayerInfo;

class FriendInviteListener implements CompletionListener
{
	final PlayerInfoDialog dialog;
	
	private final PlayerInfo player;
	
    FriendInviteListener(PlayerInfoDialog dialog, PlayerInfo player)
	{
        this.dialog = dialog;
        this.player = player;
    }
	
    @Override
    public void onComplete()
	{
        Packet packet = new Packet((short) 572);
        packet.putInt(this.player.userId);
        packet.putShort(this.player.sessionId);
        packet.putString("Xin ch\u00e0o! ");
        BaseStudioActivity.client.send(packet);
    }
}
