/*
 * Handles a tap on the purchase button. It stops the scale effect on gate sprite 2, then posts the
 * friend list task to the UI thread.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ClickListener;
import unnamed.ClickableSprite;

class ShowPurchaseClick implements ClickListener {
	final DuanguaActivity	activity;

	ShowPurchaseClick(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(ClickableSprite sender, float x, float y) {
		((ClickableSprite) TrackBuilder.gateSprites.get(2)).removeEffect(activity.scaleModifier);
		BaseStudioActivity.instance.runOnUiThread(new PurchaseDialogTask(this));
	}
}
