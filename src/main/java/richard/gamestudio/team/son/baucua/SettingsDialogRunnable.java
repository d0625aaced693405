/*
 * Builds and shows the settings dialog and wires up sound, music and vibrate callbacks. Each
 * callback holds this runnable so it can reach the activity and apply the stored preference again.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.quanglong.suongame.SettingDialog;

class SettingsDialogRunnable implements Runnable {

    SettingsDialogRunnable(BauCua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SettingDialog dialog = new SettingDialog(activity);
        dialog.soundListener = new SoundToggleCallback(this);
        dialog.musicListener = new MusicToggleCallback(this);
        dialog.vibrateListener = new RungToggleCallback(this);
        dialog.show();
    }

    final BauCua_Activity activity;

}
