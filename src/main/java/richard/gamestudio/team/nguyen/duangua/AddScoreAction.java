/*
 * Credits a racer with gold when an action completes. It then shows the new total, formatted with
 * a suffix, on that racer's label, animates the label and refreshes the race model.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.StudioUtils;

class AddScoreAction implements CompletionListener {
	final DuanguaActivity activity;
	private final HorseSprite2 racer;
	private final long amount;

	AddScoreAction(DuanguaActivity activity, HorseSprite2 racer, long amount) {
		this.activity = activity;
		this.racer = racer;
		this.amount = amount;
	}

	@Override
	public void onComplete() {
		
		// The amount is added rather than assigned, so a negative amount deducts; for example, 500
		// gold plus 250 shows as the formatted 750.
		racer.playerInfo.gold += amount;
		racer.nameText.setText(StudioUtils.formatWithSuffix(racer.playerInfo.gold));
		GameHelper.playTextEffect(racer.nameText, 0.2F);
		activity.raceModel.refresh();
	}
}
