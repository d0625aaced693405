/*
 * Settings-dialog callback for the sound toggle. It reads back the stored "isSound" flag, logs it,
 * and passes it to BanCaGame.applySfxEnabled, which sets each effect sound's volume to 1 or 0.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.PreferenceStore;

import unnamed.DebugLog;

class SoundToggleListener
implements CompletionListener {
	final SettingsDialogOpener owner;

    SoundToggleListener(SettingsDialogOpener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        boolean bl = PreferenceStore.getBoolean2(this.owner.owner.game.activity, "isSound");
        DebugLog.log("onSoundClick: " + bl);
        BanCaGame.applySfxEnabled(this.owner.owner.game, bl);
    }
}
