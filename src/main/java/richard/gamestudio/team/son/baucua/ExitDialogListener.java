/*
 * Runs when the exit dialog completes and makes the activity behind the owning ExitDialogRunnable
 * leave the table.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.CompletionListener;

class ExitDialogListener implements CompletionListener {
	final ExitDialogRunnable parent;

	ExitDialogListener(ExitDialogRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onComplete() {
	    parent.activity.exitTable();
	}
}
