/*
 * Clears the round history and zeroes every score of each horse whose sessionId is not -1. It then
 * reloads the multipliers from the position buffer, opens betting, and switches from the win sound
 * to the waiting sound.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;

class ResetRaceAction implements CompletionListener {
	final DuanguaActivity activity;

	ResetRaceAction(DuanguaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		GameHelper.history.clear();
		
		for(int j=0; j<GameHelper.horses.size(); j++)
		{
			// Horses with sessionId -1 keep their score arrays unchanged.
			if (GameHelper.horses.get(j).playerInfo.sessionId != -1)
			{
				for (int i=0; i<GameHelper.horses.get(j).scores.length; i++)
				{
					GameHelper.horses.get(j).scores[i] = 0;
				}
			}			
		}
		activity.raceModel.setMultipliers(GameHelper.positionBuffer);
		activity.canBet = true;

		activity.winSound.stop();
		activity.waitingSound.play();
	}
}
