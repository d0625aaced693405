/*
 * Runnable that pad button 1 posts to the UI thread. It builds a SettingDialog, wires its sound,
 * music and vibrate callbacks to the three toggle listeners, which reach the game through this
 * object, and shows it.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.team.quanglong.suongame.SettingDialog;

class SettingsDialogOpener
implements Runnable {
    final BanCaButtonHandler owner;

    SettingsDialogOpener( BanCaButtonHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SettingDialog dialog = new SettingDialog(this.owner.game.activity);
        dialog.soundListener = new SoundToggleListener( this);
        dialog.musicListener = new MusicToggleListener( this);
        dialog.vibrateListener = new RungToggleListener( this);
        dialog.show();
    }
}
