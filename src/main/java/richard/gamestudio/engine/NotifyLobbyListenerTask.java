package richard.gamestudio.engine;

import unnamed.ChatScreenHelper;

/**
 * Tells ChatScreenHelper.lobbyListener that a chat message came in (packet 596): the lobby blinks
 * its friends icon, an open chat dialog refreshes its list.
 */
class NotifyLobbyListenerTask implements Runnable
{

	/**
	 * owner is not kept; the task carries no data.
	 */
	NotifyLobbyListenerTask(GameNetworkHandler owner)
	{
	}

	@Override
	public void run()
	{
		// With no listener set, the message notice is dropped.
		if (ChatScreenHelper.lobbyListener != null)
			ChatScreenHelper.lobbyListener.onComplete();
	}
}
