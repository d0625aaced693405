package richard.gamestudio.engine;

import unnamed.ChatScreenHelper;

/**
 * Hands packet 593 to ChatScreenHelper.pingListener, which the open chat dialog sets.
 */
class NotifyFirstListenerTask implements Runnable
{

	NotifyFirstListenerTask(GameNetworkHandler owner, Packet packet)
	{
		this.owner = owner;
		command = packet;
	}

	@Override
	public void run()
	{
		if (ChatScreenHelper.pingListener != null)
			ChatScreenHelper.pingListener.onMessage(command);
	}

	final GameNetworkHandler owner;
	private final Packet command;
}
