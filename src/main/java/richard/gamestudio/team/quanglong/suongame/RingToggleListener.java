/*
 * Keeps the SettingDialog vibrate flag and its "isRung" preference in step with a toggle, then
 * notifies the dialog's vibrateListener if one is set.
 */
package richard.gamestudio.team.quanglong.suongame;

import android.widget.CompoundButton;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.PreferenceStore;

class RingToggleListener implements CompoundButton.OnCheckedChangeListener {
    final SettingDialog dialog;

    RingToggleListener(SettingDialog settingDialog) {
        this.dialog = settingDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Flips the stored flag instead of reading isChecked, so the flag and the switch agree
        // only if they started out equal.
        dialog.vibrateOn = !dialog.vibrateOn;
        PreferenceStore.putBoolean(BaseStudioActivity.activity, "isRung", dialog.vibrateOn);

        if (dialog.vibrateListener != null) {
            dialog.vibrateListener.onComplete();
        }
    }
}
