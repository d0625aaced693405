package richard.gamestudio.team.nguyen.duangua;

/**
 * Builds both quit dialog listeners when run.
 */
class QuitDialogSetup implements Runnable {
	final DuanguaActivity activity;

	QuitDialogSetup(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		new QuitConfirm(this);
		new CancelQuit(this);
	}
}
