/*
 * Handles a tap on the info button. It stops the scale effect on gate sprite 3, then posts the
 * chat dialog task to the UI thread.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ClickListener;
import unnamed.ClickableSprite;

class ShowInfoClick implements ClickListener {
	final DuanguaActivity	activity;

	ShowInfoClick(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(ClickableSprite sender, float x, float y) {
		((ClickableSprite) TrackBuilder.gateSprites.get(3)).removeEffect(activity.scaleModifier);
		BaseStudioActivity.instance.runOnUiThread(new InfoDialogTask(this));
	}
}
