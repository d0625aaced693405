/*
 * Signals completion to the table listener stored in ChatScreenHelper, if one is set when the
 * runnable runs.
 */
package richard.gamestudio.engine;

import unnamed.ChatScreenHelper;

class ServiceNotifyRunnable
	implements Runnable
{

	ServiceNotifyRunnable(GameNetworkHandler owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		 if(ChatScreenHelper.tableListener != null)
		 	ChatScreenHelper.tableListener.onComplete();
	}

	final GameNetworkHandler owner;
}
