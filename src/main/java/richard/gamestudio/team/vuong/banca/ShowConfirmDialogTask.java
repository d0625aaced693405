/*
 * Builds the bet dialog only when none exists, then shows it if it is hidden. Reusing the existing
 * dialog means repeated presses do not stack dialogs.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.team.quanglong.suongame.GameHelper;

class ShowConfirmDialogTask
implements Runnable {
	final ConfirmDialogOpener owner;

    ShowConfirmDialogTask( ConfirmDialogOpener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.owner.confirmDialog == null) {
        	
            // The dialog gets 1, the player's gold clamped to 1..10,000,000, and the current
            // multiplier. For example, 0 gold passes 1 and 50,000,000 gold passes 10,000,000.
            this.owner.owner.confirmDialog = new GameHelper(this.owner.owner.activity, 1L, (long)(this.owner.owner.gold <= 0 ? 1 : (this.owner.owner.gold < 10000000 ? this.owner.owner.gold : 10000000)), (long) this.owner.owner.multiplier);
            this.owner.owner.confirmDialog.okListener = new ConfirmDialogAcceptListener( this);
            this.owner.owner.confirmDialog.cancelListener = new ConfirmDialogDismissListener( this);
        }
        if (!this.owner.owner.confirmDialog.isShowing()) {
            this.owner.owner.confirmDialog.show();
        }
    }
}
