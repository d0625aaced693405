/*
 * A card sprite whose touch handling first switches auto-play off for the local player and then
 * runs the normal card touch handling.
 */
package richard.gamestudio.team.son.phom;

import richard.gamestudio.team.son.CardSprite;

import unnamed.Card;
import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.TouchEvent;

class ActiveCardSprite extends CardSprite {
	private final Phom_Activity activity;

	ActiveCardSprite(Phom_Activity activity, Card card, int i, float v, float v2, Texture[] textures, GameEnvironment environment) {
		super(card, i, v, v2, textures, environment);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float v, float v2) {
		// Auto-play is cleared only on a press, while a current player exists, turn time remains,
		// and that player's user id matches the local player's; any other touch just passes
		// through.
		if (touchEvent.isActionDown()
				&& activity.currentPlayer2 != null
				&& activity.turnTimeLeft > 0
				&& activity.currentPlayer2.data.userId == activity.selfInfo.userId)
			activity.sendAutoPlayFlag(false);
		
		return super.onAreaTouched(touchEvent, v, v2);
	}
}
