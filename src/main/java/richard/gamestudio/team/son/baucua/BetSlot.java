/*
 * A bet tally that the local player taps to stake the selected bet level on one face. While
 * players are active, a touch-down that the player's gold covers does four things: it places the
 * chip, adds to this round's total for the slot, and sends the bets. It then lowers the selected
 * level to one the remaining gold still covers and refreshes the selector.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.son.GameUtils;

import unnamed.ColorPalette;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.Scene;
import unnamed.Texture;
import unnamed.TouchEvent;

class BetSlot extends BetTally {
	final BauCua_Activity activity;
	private final int index;

	BetSlot(BauCua_Activity activity, int slotIndex, Scene scene, float x, float y, Texture alert, Texture fontTexture,
			GameEnvironment gameEnvironment, GameContext gameContext, int index) {
		super(slotIndex, scene, x, y, alert, fontTexture, gameEnvironment, gameContext);
		this.activity = activity;
		this.index = index;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float touchAreaLocalX,
			float touchAreaLocalY) {
		boolean returning = false;
		if (activity.playersActive) 
		{			
			// The highlight is applied on any touch event while players are active, before the
			// gold check.
			activity.betTallies[index].setColor(ColorPalette.HIGHLIGHT);
			
			// Keeps the BET_LEVELS lookups below from using a negative index.
			if (activity.betLevelIndex < 0) activity.betLevelIndex = 0;
			
			if (event.isActionDown() && activity.mySeat.data.gold >= BauCua_Activity.BET_LEVELS[activity.betLevelIndex]	) 
			{
				GameUtils.flashSprite(this, .9f);
				
				activity.placeBet(activity.myIndex, this, BauCua_Activity.BET_LEVELS[activity.betLevelIndex], true);
				activity.roundBets[index] += BauCua_Activity.BET_LEVELS[activity.betLevelIndex];
				//send bet here
				activity.sendBets();
				
				
				// highest level up to the current one that the remaining gold still covers
				int betLevelIndex = 0;
				// Example: level 3 is selected and the gold left covers only levels 0 and 1. The
				// loop ends on 1, and the selector moves down to it.
				for (int i = 0; i <= activity.betLevelIndex; i++) {
					if (activity.mySeat.data.gold >= BauCua_Activity.BET_LEVELS[i]) betLevelIndex = i;
				}
				activity.betLevelIndex = betLevelIndex;
				activity.faceSelector.applyBetLimit(activity.mySeat.data.gold);
				activity.faceSelector.selectFace(activity.betLevelIndex);

			}

			// Touches are consumed whenever players are active, even when no bet was placed.
			returning = true;
		}
		return returning;
	}
}
