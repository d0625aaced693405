/*
 * Runs when the exit dialog completes and forwards to the activity's onExitConfirmed hook through
 * the ExitDialogRunnable that created it.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.CompletionListener;

class ExitDialogCallback implements CompletionListener {
	final ExitDialogRunnable runnable;

	ExitDialogCallback(final ExitDialogRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void onComplete() {
		runnable.activity.onExitConfirmed();
	}
}
