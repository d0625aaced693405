/*
 * Click handler for the cancel button: runs the dialog's cancel callback first, then dismisses the
 * dialog.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

class ConfirmCancelListener implements View.OnClickListener {
	final ConfirmDialog confirmDialog;

	ConfirmCancelListener(ConfirmDialog dialog) {
		this.confirmDialog = dialog;
	}

	@Override
	public void onClick(View v) {
		confirmDialog.cancelCallback.onComplete();
		confirmDialog.dismiss();
	}
}
