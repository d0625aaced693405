package unnamed;

import richard.gamestudio.engine.BaseStudioActivity;

/**
 * Started on its own thread when the server reports a newer version (packet 21); it puts the
 * new-version prompt on the UI thread.
 */
class UpdateChecker implements Runnable {

	@Override
	public void run() {
		// Dialogs must be built on the UI thread, not on this worker thread.
		BaseStudioActivity.instance.runOnUiThread(new UpdatePromptRunnable(this));
	}
}
