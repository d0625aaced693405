/*
 * Settings-dialog callback for the vibrate toggle. It copies the stored "isRung" flag into the
 * game's rungEnabled field and logs it, changing no volume.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.PreferenceStore;

import unnamed.DebugLog;

class RungToggleListener
implements CompletionListener {
	final SettingsDialogOpener owner;

    RungToggleListener(SettingsDialogOpener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        this.owner.owner.game.rungEnabled = PreferenceStore.getBoolean2(this.owner.owner.game.activity, "isRung");
        DebugLog.log("onRungClick: " + this.owner.owner.game.rungEnabled);
    }
}
