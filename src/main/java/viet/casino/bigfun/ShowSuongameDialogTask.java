/*
 * Runnable, posted to the UI thread by the game packet handler, that builds a friend list dialog
 * over the shared instance and listener and then shows it.
 */
package viet.casino.bigfun;

import unnamed.FriendListView;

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
		FriendListView mCustomDialog = new FriendListView(ChooseGameActivity.instance, ChooseGameActivity.sharedListener);
		mCustomDialog.show();
	}
}
