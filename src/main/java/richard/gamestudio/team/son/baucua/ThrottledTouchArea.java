/*
 * A seat whose touch-down opens the profile popup for its player. The popup is throttled by the
 * activity-wide lastActionTime, so at most one popup opens every two seconds across all seats.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.son.Seat;

import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.ResourceConfig;
import unnamed.Texture;
import unnamed.Texture;
import unnamed.TouchEvent;

class ThrottledTouchArea extends Seat {
	final BauCua_Activity	activity;
	
	ThrottledTouchArea(BauCua_Activity activity, ResourceConfig context, float x, float y, Texture avatarRegion, 
			Texture changeboxRegion, Texture notactiveRegion, Texture readyRegion, 
			Texture numberTexture, Texture checkboxTexture, Texture infoboxTexture, 
			Texture changeTextTexture, Texture nameTextTextue, GameContext gameContext, 
			GameEnvironment gameEnvironment) {
		super(context, x, y, avatarRegion, changeboxRegion, notactiveRegion, readyRegion, numberTexture, checkboxTexture,
				infoboxTexture, changeTextTexture, nameTextTextue, gameContext, gameEnvironment);
		this.activity = activity;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent event, float touchAreaLocalX, float touchAreaLocalY) {
		// Starts as true. A touch-down inside the wait, or on an active seat, is consumed. Only an
		// inactive seat past the wait returns false, and other events take the Seat result.
		boolean returting = true;
		if (event.isActionDown() ) {
			// at most one profile popup every two seconds
			if ( (System.currentTimeMillis() - activity.lastActionTime) >= 2000) {
				// The time is recorded before the active check, so tapping an inactive seat also
				// starts the two-second wait.
				activity.lastActionTime = System.currentTimeMillis();
			
				//call show popup screen player profile
				if (active) activity.showPlayerInfo(data);
				else returting = false;
			}			
		}
		else returting = super.onAreaTouched(event, touchAreaLocalX, touchAreaLocalY);
		return returting;
	}
}
