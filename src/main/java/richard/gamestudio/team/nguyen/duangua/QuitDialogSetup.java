package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.team.nguyen.ConfirmDialog;

import viet.casino.bigfun.R;

/**
 * Asks whether to leave the table, with both quit dialog listeners.
 */
class QuitDialogSetup implements Runnable {
	final DuanguaActivity activity;

	QuitDialogSetup(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		new ConfirmDialog(activity, activity.getString(R.string.message_dialog_exit_table),
				new QuitConfirm(this), new CancelQuit(this)).open();
	}
}
