package richard.gamestudio.engine;

import unnamed.ChatScreenHelper;

/**
 * Hands packet 595 to ChatScreenHelper.sessionListener, which the open chat dialog sets.
 */
class NotifySecondListenerTask implements Runnable
{

	/**
	 * owner is not kept; only the packet is carried to run().
	 */
	NotifySecondListenerTask(GameNetworkHandler owner, Packet packet)
	{
		command = packet;
	}

	@Override
	public void run()
	{
		// With no chat dialog open, the packet is dropped.
		if (ChatScreenHelper.sessionListener != null)
			ChatScreenHelper.sessionListener.onMessage(command);
	}

	private final Packet command;
}
