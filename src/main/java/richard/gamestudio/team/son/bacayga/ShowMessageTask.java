/*
 * When run, opens a confirm dialog from the stored title and a single listener, which is held in
 * the field named message.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.team.nguyen.ConfirmDialog;

class ShowMessageTask implements Runnable {
    final TestBaseActivity activity;
    private final String title;
    private final CompletionListener message;

    ShowMessageTask(TestBaseActivity owner, String title, CompletionListener message) {
        this.activity = owner;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        ConfirmDialog dialog = new ConfirmDialog(this.activity, this.title, this.message);
        dialog.open();
        // Unlike ShowChoiceTask, cancelability is switched off only after open() has been called.
        dialog.dialog.setCancelable(false);
    }
}
