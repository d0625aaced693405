/*
 * On cancel, clears the game's bet dialog reference, reached through ShowConfirmDialogTask and
 * ConfirmDialogOpener, so the next open rebuilds it.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.CompletionListener;

class ConfirmDialogDismissListener
implements CompletionListener {
	final ShowConfirmDialogTask owner;

    ConfirmDialogDismissListener( ShowConfirmDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        this.owner.owner.owner.confirmDialog = null;
    }
}
