/*
 * Hands a received packet to the chat listener held statically by ChatScreenHelper, and skips
 * delivery if no listener is registered when it runs.
 */
package richard.gamestudio.engine;

import unnamed.ChatScreenHelper;

class NotifyListenerRunnable implements Runnable
{

	NotifyListenerRunnable(GameNetworkHandler owner, Packet packet)
	{
		this.owner = owner;
		command = packet;
		return;
	}

	@Override
	public void run()
	{
		if(ChatScreenHelper.chatListener != null)
			ChatScreenHelper.chatListener.onMessage(command);
	}

	final GameNetworkHandler owner;
	private final Packet command;
}
