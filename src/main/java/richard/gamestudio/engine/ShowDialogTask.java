package richard.gamestudio.engine;

import richard.gamestudio.team.quanglong.suongame.InviteFriendDialog;

import unnamed.PlayerInfo;

/**
 * Shows the friend request of packet 573: who sent it and their status line.
 */
class ShowDialogTask implements Runnable
{

	ShowDialogTask(GameNetworkHandler owner, PlayerInfo player)
	{
		this.player = player;
	}

	@Override
	public void run()
	{
		// Attaches to instance, the last app screen, not to activity.
		new InviteFriendDialog(BaseStudioActivity.instance, player).show();
	}

	private final PlayerInfo player;
}
