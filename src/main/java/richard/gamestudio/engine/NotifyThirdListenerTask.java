package richard.gamestudio.engine;

import unnamed.ChatScreenHelper;

/**
 * Hands packet 525 to ChatScreenHelper.errorListener, which the open chat dialog sets.
 */
class NotifyThirdListenerTask implements Runnable
{

	NotifyThirdListenerTask(GameNetworkHandler owner, Packet packet)
	{
		this.owner = owner;
		command = packet;
	}

	@Override
	public void run()
	{
		if (ChatScreenHelper.errorListener != null)
			ChatScreenHelper.errorListener.onMessage(command);
	}

	final GameNetworkHandler owner;
	private final Packet command;
}
