package richard.gamestudio.engine;

import android.content.Intent;

import viet.casino.bigfun.ServiceAction;

/**
 * Starts ServiceAction, which hands itself to the listener that packet 5 left in
 * ServiceAction.startListener.
 */
class ServiceStarterTask implements Runnable
{

	ServiceStarterTask(GameNetworkHandler owner)
	{
	}

	@Override
	public void run()
	{
		// The last app screen is used as the context, not a game in front.
		BaseStudioActivity.instance.startService(new Intent(BaseStudioActivity.instance, ServiceAction.class));
	}
}
