/*
 * Shows the local player's current gold, not the racer's own total, on the racer's label. It then
 * animates the label and refreshes the race model.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.StudioUtils;

class UpdateRacerLabelAction implements CompletionListener {
	final DuanguaActivity activity;
	private final HorseSprite2 racer;

	UpdateRacerLabelAction(DuanguaActivity activity, HorseSprite2 racer) {
		this.activity = activity;
		this.racer = racer;
	}

	@Override
	public void onComplete() {
		racer.nameText.setText(StudioUtils.formatWithSuffix(BaseStudioActivity.dialog.gold));
		GameHelper.playTextEffect(racer.nameText, 0.2F);
		activity.raceModel.refresh();
	}
}
