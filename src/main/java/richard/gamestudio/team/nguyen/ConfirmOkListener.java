/*
 * OK click handler: dismisses the dialog first, then runs the OK callback and then the dismiss
 * callback, skipping any that is null.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

class ConfirmOkListener implements View.OnClickListener {
	final ConfirmDialog confirmDialog;

	ConfirmOkListener(ConfirmDialog dialog) {
		this.confirmDialog = dialog;
	}

	@Override
	public void onClick(View v) {
		confirmDialog.dismiss();
		if (confirmDialog.okCallback != null) {
			confirmDialog.okCallback.onComplete();
		}
		if (confirmDialog.dismissCallback != null) {
			confirmDialog.dismissCallback.onComplete();
		}
	}
}
