/*
 * Switch listener that flips the owning SettingDialog's music flag, saves it under "isMusic", then
 * tells the dialog's optional music callback.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.widget.CompoundButton;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.PreferenceStore;

class MusicToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SettingDialog dialog;

    MusicToggleListener(SettingDialog settingDialog) {
        this.dialog = settingDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Inverts the stored flag and ignores isChecked, so musicOn must start equal to the switch
        // state or the two stay opposite.
        dialog.musicOn = !dialog.musicOn;
        PreferenceStore.putBoolean(BaseStudioActivity.activity, "isMusic", dialog.musicOn);

        if (dialog.musicListener != null) {
            dialog.musicListener.onComplete();
        }
    }
}
