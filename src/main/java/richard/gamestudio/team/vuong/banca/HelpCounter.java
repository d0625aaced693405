/*
 * Guide dialog that counts closings per help page. On close it adds one to the integer preference
 * "Help" plus the page, for example "Help9". BanCaGame.initScene stops showing page 9 once that
 * counter passes 2.
 */
package richard.gamestudio.team.vuong.banca;

import android.content.Context;

import richard.gamestudio.engine.PreferenceStore;

import richard.gamestudio.team.nguyen.GameGuideDialog;

class HelpCounter
extends GameGuideDialog {
	final HelpLauncher owner;
    private final int page;

    HelpCounter(HelpLauncher owner, Context context, int n) {
        super(context);
        this.owner = owner;
        this.page = n;
    }

    @Override
    public void onClosed() {
        int n = PreferenceStore.getInt2(owner.owner.activity, "Help" + this.page);
        PreferenceStore.putInt(owner.owner.activity, "Help" + this.page, n + 1);
    }
}
