/*
 * Listener for the cancel choice of the quit dialog; it only logs, and the player stays at the
 * table.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.util.Log;

import richard.gamestudio.engine.CompletionListener;

class CancelQuit implements CompletionListener {
	final QuitDialogSetup	setup;

	CancelQuit(QuitDialogSetup setup) {
		this.setup = setup;
	}

	@Override
	public void onComplete() {
		Log.d("DuanguaModel", "cancel Thoát game!");
	}
}
