package richard.gamestudio.team.nguyen;

import android.app.Dialog;

import java.util.Calendar;

/**
 * đối tượng lắng nghe sự kiện trên 1 dialog
 *
 */
public interface DialogDateListener
{
    /**
     * Passes both the dialog that fired the event and the date chosen on it, so one listener can
     * serve several dialogs.
     */
    void onDialogDateSet(Dialog dialog1, Calendar c);
    void onDialogReady(Dialog dialog);
}
