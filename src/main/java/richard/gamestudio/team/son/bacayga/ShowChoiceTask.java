/*
 * When run, opens a confirm dialog built from the stored title, text and positive and negative
 * listeners; both listeners are passed through unchanged and the task keeps no other state.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.team.nguyen.ConfirmDialog;

class ShowChoiceTask implements Runnable {
    final TestBaseActivity activity;
    private final String title;
    private final String text;
    private final CompletionListener positiveAction;
    private final CompletionListener negativeAction;

    ShowChoiceTask(TestBaseActivity owner, String title, String text, CompletionListener positiveAction, CompletionListener negativeAction) {
        this.activity = owner;
        this.title = title;
        this.text = text;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
    }

    @Override
    public void run() {
        ConfirmDialog dialog = new ConfirmDialog(this.activity, this.title, this.text, this.positiveAction, this.negativeAction);
        // Cancelability is turned off before open(), so the dialog is already non-cancelable when
        // it first shows.
        dialog.dialog.setCancelable(false);
        dialog.open();
    }
}
