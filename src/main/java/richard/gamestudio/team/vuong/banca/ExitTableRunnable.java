/*
 * When run, it shows an ExitDialog of type EXIT_TABLE for the table's activity. Its listener is an
 * ExitTableCallback, which reaches back to this table to call exitTable when the dialog completes.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.quanglong.suongame.ExitDialog;
import richard.gamestudio.team.quanglong.suongame.ExitType;

class ExitTableRunnable implements Runnable {
	final BanCaGame table;

	ExitTableRunnable(final BanCaGame table) {
		this.table = table;
	}

	@Override
	public void run() {
		final ExitDialog dialog = new ExitDialog(table.activity, ExitType.EXIT_TABLE);
		dialog.listener = new ExitTableCallback(this);
		dialog.show();
	}
}
