/*
 * Cancel click handler for the date wheel dialog: passes the dialog to the callback's
 * onDialogReady and does not dismiss it itself.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;

class DateCancelListener implements View.OnClickListener {
    final DateWheelDialog dialog;
    private final DialogDateListener callback;

    DateCancelListener(DateWheelDialog dialog, DialogDateListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.onDialogReady(dialog);
    }
}
