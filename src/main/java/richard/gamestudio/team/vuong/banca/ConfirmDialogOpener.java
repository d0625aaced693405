/*
 * Completion listener on the control pad that posts a ShowConfirmDialogTask to the UI thread,
 * where the bet dialog is built or shown again.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.CompletionListener;

class ConfirmDialogOpener
implements CompletionListener {
	final BanCaGame owner;

    ConfirmDialogOpener(BanCaGame owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        this.owner.activity.runOnUiThread(new ShowConfirmDialogTask( this));
    }
}
