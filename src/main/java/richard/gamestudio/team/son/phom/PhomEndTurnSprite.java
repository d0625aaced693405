/*
 * Tween whose c hook casts its argument to GameEvent, passes it to the base onEvent, and then has
 * the activity lay out the hand again.
 */
package richard.gamestudio.team.son.phom;

import unnamed.GameEvent;
import unnamed.LinearTween;

class PhomEndTurnSprite extends LinearTween {
	final Phom_Activity activity;

	PhomEndTurnSprite(Phom_Activity actv, final float pAtX, final float pAtY, final float pToX,
			final float pToY, final float pDuration) {
		super(pAtX, pAtY, pToX, pToY, pDuration);
		activity=actv;
	}

	@Override
	protected void c(final Object pEventObject) {
		endTurn((GameEvent)pEventObject);
	}
	
	protected void endTurn(final GameEvent pEventObject) {
		super.onEvent(pEventObject);
		activity.layoutHand();
	}
}
