/*
 * Runs when the settings dialog reports a music change. It reads the stored "isMusic" flag again
 * and applies it through the activity's setMusicVolume.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.CompletionListener;

import richard.gamestudio.engine.PreferenceStore;

class MusicToggleCallback implements CompletionListener {

    MusicToggleCallback(SettingsDialogRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        boolean enabled = PreferenceStore.getBoolean2(parent.activity, "isMusic");
        parent.activity.setMusicVolume(enabled);
    }

    final SettingsDialogRunnable parent;

}
