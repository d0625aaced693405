/*
 * Runs when the settings dialog reports a sound change. It reads the stored "isSound" flag and
 * passes it to the activity's setAudioVolume, so the audio follows the saved setting.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.CompletionListener;

import richard.gamestudio.engine.PreferenceStore;

class SoundToggleCallback implements CompletionListener {

    SoundToggleCallback(SettingsDialogRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        boolean enabled = PreferenceStore.getBoolean2(parent.activity, "isSound");
        parent.activity.setAudioVolume(enabled);
    }

    final SettingsDialogRunnable parent;

}
