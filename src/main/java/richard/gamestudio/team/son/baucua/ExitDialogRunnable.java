/*
 * Shows the exit-table dialog with the shared BaseStudioActivity.activity as its context. It
 * attaches an ExitDialogListener, so completing the dialog makes this table's activity leave the
 * table.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.quanglong.suongame.ExitType;
import richard.gamestudio.team.quanglong.suongame.ExitDialog;

class ExitDialogRunnable implements Runnable {
	final BauCua_Activity activity;

	ExitDialogRunnable(BauCua_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ExitDialog exitDialog = new ExitDialog(BaseStudioActivity.activity, ExitType.EXIT_TABLE);
		exitDialog.listener = new ExitDialogListener(this);
		exitDialog.show();
	}
}
