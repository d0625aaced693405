/*
 * Keeps the mission items it is built with and, when run, opens a MissionDialog over them on the
 * activity shown last.
 */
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
		this.items = items;
	}

	@Override
	public void run()
	{
		new MissionDialog(BaseStudioActivity.activity, items).show();
	}

	private final ArrayList items;
}
