/*
 * Shows a new BonusDialog on BaseStudioActivity.activity each time it completes.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.team.nguyen.BonusDialog;

class ShowDialogAction implements CompletionListener {
	@Override
	public void onComplete() {
		new BonusDialog(BaseStudioActivity.activity).show();
	}
}
