package richard.gamestudio.engine;

import unnamed.ChatScreenHelper;

/**
 * Hands packet 525 to ChatScreenHelper.errorListener, which the open chat dialog sets.
 */
class NotifyThirdListenerTask implements Runnable
{

	/**
	 * owner is not kept; only the packet is carried to run().
	 */
	NotifyThirdListenerTask(GameNetworkHandler owner, Packet packet)
	{
		command = packet;
	}

	@Override
	public void run()
	{
		// With no chat dialog open, the packet is dropped.
		if (ChatScreenHelper.errorListener != null)
			ChatScreenHelper.errorListener.onMessage(command);
	}

	private final Packet command;
}
