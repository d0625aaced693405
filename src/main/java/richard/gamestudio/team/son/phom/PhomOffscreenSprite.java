/*
 * Tween whose c hook casts its argument to GameEvent, passes it to the base onEvent, and then
 * moves the activity's tableBackground2 to (5000, 5000) rather than removing it.
 */
package richard.gamestudio.team.son.phom;

import unnamed.GameEvent;
import unnamed.LinearTween;

class PhomOffscreenSprite extends LinearTween {
	final Phom_Activity activity;

	PhomOffscreenSprite(Phom_Activity actv, final float pAtX, final float pAtY, final float pToX,
			final float pToY, final float pDuration) {
		super(pAtX, pAtY, pToX, pToY, pDuration);
		activity=actv;
	}

	@Override
	protected void c(final Object pEventObject) {
		moveOffscreen((GameEvent)pEventObject);
	}
	
	protected void moveOffscreen(final GameEvent pEventObject) {
		super.onEvent(pEventObject);
		activity.tableBackground2.setPosition(5000, 5000);
	}
}
