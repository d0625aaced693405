package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.quanglong.suongame.ConfirmDialog;
import richard.gamestudio.team.quanglong.suongame.ConfirmType;

/**
 * Opens the exit-mini-game confirmation; the exit only happens through the callback.
 */
class ExitGameRunnable implements Runnable {
	final BanCaActivity activity;

	ExitGameRunnable(final BanCaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final ConfirmDialog dialog = new ConfirmDialog(BaseStudioActivity.instance, ConfirmType.EXIT_MINI_GAME);
		dialog.callback = new ExitGameCallback(this);
		dialog.show();
	}
}
