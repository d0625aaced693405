/*
 * A CompletionListener whose onComplete does nothing; ConfirmDialogRunnable uses it as the
 * dialog's second callback.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.CompletionListener;

class EmptyCallback implements CompletionListener {
	final ConfirmDialogRunnable runnable;

	EmptyCallback(final ConfirmDialogRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public void onComplete() {

	}
}
