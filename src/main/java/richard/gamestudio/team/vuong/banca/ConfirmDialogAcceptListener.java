/*
 * Applies an accepted bet dialog: the chosen bet becomes the game's multiplier, is sent as the
 * cannon level, shown on the count label and stored under "muccuoc". The game is reached through
 * ShowConfirmDialogTask and ConfirmDialogOpener. Clearing confirmDialog last makes the next open
 * build a fresh dialog from current gold.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.PreferenceStore;

class ConfirmDialogAcceptListener
implements CompletionListener {
	final ShowConfirmDialogTask owner;

    ConfirmDialogAcceptListener(ShowConfirmDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
    	this.owner.owner.owner.multiplier = (int) this.owner.owner.owner.confirmDialog.getCurrentBet();
    	this.owner.owner.owner.sendCannonLevel(this.owner.owner.owner.multiplier);
    	this.owner.owner.owner.countLabel.setText("X " + this.owner.owner.owner.confirmDialog.getCurrentBet());
    	PreferenceStore.putInt(this.owner.owner.owner.activity, "muccuoc", this.owner.owner.owner.multiplier);
        this.owner.owner.owner.confirmDialog = null;
    }
}
