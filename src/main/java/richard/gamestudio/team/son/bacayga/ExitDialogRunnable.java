/*
 * Shows the table exit dialog and sets an ExitDialogCallback on it before showing, so completion
 * reaches onExitConfirmed.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.quanglong.suongame.ExitDialog;
import richard.gamestudio.team.quanglong.suongame.ExitType;

class ExitDialogRunnable implements Runnable {
	final TestBaseActivity activity;

	ExitDialogRunnable(final TestBaseActivity activity) {
		this.activity = activity;
	}

@Override
public void run() {
	// TestBaseActivity.onCreate sets BaseStudioActivity.activity, so the dialog opens on the most
	// recently created table screen.
	ExitDialog exitDialog= new ExitDialog(BaseStudioActivity.activity, ExitType.EXIT_TABLE);
	exitDialog.listener = new ExitDialogCallback(this);
	exitDialog.show();

}
}
