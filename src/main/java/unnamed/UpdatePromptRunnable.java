/*
 * Builds and shows an alert about a new game version on BaseStudioActivity.instance. The positive
 * button is handled by UpdateConfirmListener and the negative one by CancelDialogClickListener,
 * both given this runnable.
 */
package unnamed;

import android.app.AlertDialog;

import richard.gamestudio.engine.BaseStudioActivity;

class UpdatePromptRunnable
    implements Runnable
{

	final UpdateChecker updateChecker;

	UpdatePromptRunnable(UpdateChecker checker)
    {
        updateChecker = checker;
    }

    @Override
    public void run()
    {
        // Creating and showing a dialog must happen on the UI thread, so this runnable must be run
        // there.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(BaseStudioActivity.instance);
        builder.setTitle("Thông báo phiên bản mới");
        // setCancelable(false) makes back presses and outside touches leave the alert open, so
        // only one of the two buttons closes it.
        builder.setMessage("Game đã có phiên bản mới. Bạn có muốn cập nhật không?").setCancelable(false).setPositiveButton("Đồng ý", new UpdateConfirmListener(this)).setNegativeButton("Cập nhật sau", new CancelDialogClickListener(this));
        AlertDialog alertdialog = builder.create();
        alertdialog.show();
        
        
    }

   
}
