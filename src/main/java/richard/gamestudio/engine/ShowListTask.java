package richard.gamestudio.engine;

import java.util.ArrayList;

import richard.gamestudio.team.quanglong.suongame.MissionDialog;

/**
 * Opens the mission list of packet 1091.
 */
class ShowListTask implements Runnable
{

	ShowListTask(GameNetworkHandler owner, ArrayList items)
	{
		this.owner = owner;
		this.items = items;
	}

	@Override
	public void run()
	{
		new MissionDialog(BaseStudioActivity.activity, items).show();
	}

	final GameNetworkHandler owner;
	private final ArrayList items;
}
