package richard.gamestudio.engine;

import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;

import unnamed.PlayerInfo;

/**
 * Shows the player found by id (packet 552), with the button that asks them to be friends.
 */
class ShowPlayerInfoTask implements Runnable
{

	ShowPlayerInfoTask(GameNetworkHandler owner, PlayerInfo player)
	{
		this.player = player;
	}

	@Override
	public void run()
	{
		// Attaches to instance, the last app screen, not to activity.
		new PlayerInfoDialog(BaseStudioActivity.instance, player).show();
	}

	private final PlayerInfo player;
}
