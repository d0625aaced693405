/*
 * Settings-dialog callback for the music toggle. It reads back the stored "isMusic" flag, logs it,
 * and applies it to the background music volume through BanCaGame.applyMusicEnabled.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.PreferenceStore;

import unnamed.DebugLog;

class MusicToggleListener
implements CompletionListener {
	final SettingsDialogOpener owner;

    MusicToggleListener(SettingsDialogOpener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        boolean bl = PreferenceStore.getBoolean2(this.owner.owner.game.activity, "isMusic");
        DebugLog.log("onMusicClick: " + bl);
        BanCaGame.applyMusicEnabled(this.owner.owner.game, bl);
    }
}
