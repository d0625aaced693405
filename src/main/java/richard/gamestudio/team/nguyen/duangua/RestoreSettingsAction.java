/*
 * Reads the isMusic and isSound preferences and applies them to the activity's audio manager.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.PreferenceStore;

class RestoreSettingsAction implements CompletionListener {
	final ResultDialogTask parent;

	RestoreSettingsAction(ResultDialogTask parent) {
		this.parent = parent;
	}

	@Override
	public void onComplete() {
		boolean music = PreferenceStore.getBoolean2(parent.click.activity.appContext, "isMusic");
		boolean sound = PreferenceStore.getBoolean2(parent.click.activity.appContext, "isSound");

		parent.click.activity.audioManager.setSoundEnabled(sound);
		parent.click.activity.audioManager.setMusicEnabled(music);
	}
}
