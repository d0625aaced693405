/*
 * Runs when the settings dialog reports a vibrate change. It copies the stored "isRung" flag into
 * the activity's busy field, and that is its only effect.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.CompletionListener;

import richard.gamestudio.engine.PreferenceStore;

class RungToggleCallback implements CompletionListener {

    RungToggleCallback(SettingsDialogRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        boolean enabled = PreferenceStore.getBoolean2(parent.activity, "isRung");
        parent.activity.busy = enabled;
    }

    final SettingsDialogRunnable parent;

}
