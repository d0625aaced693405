/*
 * Runs when the settings dialog is dismissed and calls loadSounds on the activity again.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.CompletionListener;

class SettingsCallback implements CompletionListener {
	final ShowSettingsRunnable runnable;

	SettingsCallback(final ShowSettingsRunnable task) {
		this.runnable = task;
	}

	@Override
	public void onComplete() {
		runnable.activity.loadSounds();
	}
}
