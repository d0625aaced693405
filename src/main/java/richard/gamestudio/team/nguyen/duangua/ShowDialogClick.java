/*
 * Handles a tap on a sprite by posting the settings dialog task to the UI thread, since dialogs
 * are built there.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ClickListener;
import unnamed.ClickableSprite;

class ShowDialogClick implements ClickListener {
	final DuanguaActivity	activity;

	ShowDialogClick(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(ClickableSprite sender, float x, float y) {
		BaseStudioActivity.instance.runOnUiThread(new ResultDialogTask(this));
	}
}
