/*
 * Handles the negative button of the update prompt that UpdatePromptRunnable builds, by cancelling
 * the dialog that onClick receives.
 */
package unnamed;

import android.content.DialogInterface;

class CancelDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{

	final UpdatePromptRunnable prompt;

	CancelDialogClickListener(UpdatePromptRunnable prompt)
    {
        this.prompt = prompt;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }
}
