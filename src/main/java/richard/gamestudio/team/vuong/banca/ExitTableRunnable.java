package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.quanglong.suongame.ConfirmDialog;
import richard.gamestudio.team.quanglong.suongame.ConfirmType;

/**
 * Opens the exit-table confirmation; leaving the table only happens in ExitTableCallback.
 */
class ExitTableRunnable implements Runnable {
	final BanCaGame table;

	ExitTableRunnable(final BanCaGame table) {
		this.table = table;
	}

	@Override
	public void run() {
		final ConfirmDialog dialog = new ConfirmDialog(BaseStudioActivity.instance, ConfirmType.EXIT_TABLE);
		dialog.callback = new ExitTableCallback(this);
		dialog.show();
	}
}
