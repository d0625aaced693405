/*
 * Click handler that only dismisses the dialog given to its constructor; ChatScreenHelper attaches
 * it to the find-friend refuse button.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements android.view.View.OnClickListener
{

	DismissDialogClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view)
    {
        dialog.dismiss();
    }

    private final Dialog dialog;
}
