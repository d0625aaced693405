package richard.gamestudio.engine;

import unnamed.ChatScreenHelper;

/**
 * Hands packet 595 to ChatScreenHelper.sessionListener, which the open chat dialog sets.
 */
class NotifySecondListenerTask implements Runnable
{

	NotifySecondListenerTask(GameNetworkHandler owner, Packet packet)
	{
		this.owner = owner;
		command = packet;
	}

	@Override
	public void run()
	{
		if (ChatScreenHelper.sessionListener != null)
			ChatScreenHelper.sessionListener.onMessage(command);
	}

	final GameNetworkHandler owner;
	private final Packet command;
}
