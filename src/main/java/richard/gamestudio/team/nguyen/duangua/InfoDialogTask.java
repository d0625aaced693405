/*
 * On the UI thread, opens the chat dialog with the activity's application context.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.team.quanglong.suongame.ChatDialog;

class InfoDialogTask implements Runnable{
	final ShowInfoClick	click;

	InfoDialogTask(ShowInfoClick factory) {
		this.click = factory;
	}

	@Override
	public void run() {
		new ChatDialog(click.activity.appContext).show();
	}
}
