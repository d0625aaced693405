/*
 * Starts a betting round. It plays the waiting sound, loads the countdown from the game state,
 * sets the wheel, and restarts the update timer. It then seats one racer per known player and
 * labels each horse part with its multiplier.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;

class StartRaceAction implements CompletionListener {
	final DuanguaActivity activity;

	StartRaceAction(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		
		activity.waitingSound.play();
		activity.pendingBets = GameHelper.gameState;
		// Integer arithmetic: a count of 30000 gives 360 - 180 = 180, and 60000 or more gives 0 or
		// less.
		activity.progressWheel.setProgress(360-activity.pendingBets*6/1000);
		activity.updateTimer.reset();
		activity.updateTimer.setAutoReset(true);
		activity.raceModel.refreshLabels();

		for (int i = 0; i < GameHelper.playerInfos.size(); i++) {
			HorseSprite2 model = new HorseSprite2(activity,
					activity.instance, activity.layoutMetrics.horsePositions[i],
					GameHelper.playerInfos.get(i),
					activity.avatarRegion, activity.engineContext);
			final int index = i;
			// The effect at index i is detached on the update thread, while the new racer is added
			// and attached right away.
			activity.instance.runOnUpdateThread(new AttachRacerTask(this, index));
			
			GameHelper.horses.add(model);
			activity.scene.attach(model);
		}
		// Labels show "x" plus the multiplier, for example x3; this assumes horseParts has at
		// least as many entries as positionBuffer.
		for (int i = 0; i < GameHelper.positionBuffer.length; i++) {
			activity.raceModel.horseParts.get(i).middleLabel.setText("x" + Short.toString(GameHelper.positionBuffer[i]));
		}
	}
}
