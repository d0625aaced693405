/*
 * When invoked, sends a packet with command 920 over the owning handler's session, carrying the
 * shown player's session id.
 */
package richard.gamestudio.engine;

import unnamed.PlayerInfo;

class InfoConfirmCallback
	implements CompletionListener
{

	InfoConfirmCallback(ShowInfoDialogRunnable owner, PlayerInfo playerinfo)
	{
		this.owner = owner;
	
		pl = playerinfo;
	}

	@Override
	public void onComplete()
	{
		Packet pk = new Packet((short)920);
		pk.putShort(pl.sessionId);
		owner.owner.session.send(pk);
	}

	final ShowInfoDialogRunnable owner;
	private final PlayerInfo pl;
}
