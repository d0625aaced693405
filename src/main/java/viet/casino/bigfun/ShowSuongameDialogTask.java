package viet.casino.bigfun;

import richard.gamestudio.team.quanglong.suongame.PlayerListDialog;

/**
 * UI-thread task that opens the player list dialog on the game chooser.
 */
class ShowSuongameDialogTask implements Runnable
{
	final GamePacketHandler owner;

	ShowSuongameDialogTask(GamePacketHandler owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		PlayerListDialog mCustomDialog = new PlayerListDialog(ChooseGameActivity.instance);
		mCustomDialog.show();
	}
}
