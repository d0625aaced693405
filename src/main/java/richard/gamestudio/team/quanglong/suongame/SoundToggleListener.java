/*
 * Mirrors the music listener for sound: flips the dialog's soundOn flag, saves it under "isSound"
 * and fires the optional sound callback.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.widget.CompoundButton;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.PreferenceStore;

class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SettingDialog dialog;

    SoundToggleListener(SettingDialog settingDialog) {
        this.dialog = settingDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is unused, so each change event inverts soundOn once.
        dialog.soundOn = !dialog.soundOn;
        PreferenceStore.putBoolean(BaseStudioActivity.activity, "isSound", dialog.soundOn);

        // With no callback set, only the saved preference changes.
        if (dialog.soundListener != null) {
            dialog.soundListener.onComplete();
        }
    }
}
