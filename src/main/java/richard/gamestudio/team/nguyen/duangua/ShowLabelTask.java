/*
 * Makes the progress wheel view visible.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.view.View;

class ShowLabelTask implements Runnable {
	final DuanguaActivity activity;

	ShowLabelTask(DuanguaActivity duangua) {
		activity = duangua;
	}

	@Override
	public void run() {
		activity.progressWheel.setVisibility(View.VISIBLE);
	}
}
