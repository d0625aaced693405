/*
 * When run, it shows an ExitDialog of type EXIT_MINI_GAME. The dialog's listener is a GameCallback
 * built from this runnable, which is how that callback reaches the activity field.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.quanglong.suongame.ExitDialog;
import richard.gamestudio.team.quanglong.suongame.ExitType;

class ExitGameRunnable implements Runnable {
	final BanCaActivity activity;

	ExitGameRunnable(final BanCaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final ExitDialog dialog = new ExitDialog(activity, ExitType.EXIT_MINI_GAME);
		dialog.listener = new GameCallback(this);
		dialog.show();
	}
}
