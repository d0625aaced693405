/*
 * Opens a ConfirmDialog when run, normally on the UI thread via showConfirmDialog. It passes the
 * caller's listener and an EmptyCallback as the dialog's second listener.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.team.nguyen.ConfirmDialog;

class ConfirmDialogRunnable implements java.lang.Runnable {
	final TestBaseActivity activity;
	private final String title;
	private final String message;
	private final CompletionListener listener;

	ConfirmDialogRunnable(final TestBaseActivity activity, final String title,
			final String message, final CompletionListener listener) {
		this.activity = activity;
		this.title = title;
		this.message = message;
		this.listener = listener;
	}

	@Override
	public void run() {
		new ConfirmDialog(this.activity, title, message, listener,
				new EmptyCallback(this)).open();
	}
}
