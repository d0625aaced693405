package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.team.quanglong.suongame.InfoDialog;

/**
 * Shows the info dialog.
 */
class InfoDialogTask implements Runnable{
	final ShowInfoClick	click;

	InfoDialogTask(ShowInfoClick factory) {
		this.click = factory;
	}

	@Override
	public void run() {
		new InfoDialog(click.activity.appContext).show();
	}
}
