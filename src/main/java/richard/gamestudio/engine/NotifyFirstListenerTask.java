package richard.gamestudio.engine;

import unnamed.ChatScreenHelper;

/**
 * Hands packet 593 to ChatScreenHelper.pingListener, which the open chat dialog sets.
 */
class NotifyFirstListenerTask implements Runnable
{

	/**
	 * owner is not kept; only the packet is carried to run().
	 */
	NotifyFirstListenerTask(GameNetworkHandler owner, Packet packet)
	{
		command = packet;
	}

	@Override
	public void run()
	{
		// With no chat dialog open, the packet is dropped.
		if (ChatScreenHelper.pingListener != null)
			ChatScreenHelper.pingListener.onMessage(command);
	}

	private final Packet command;
}
