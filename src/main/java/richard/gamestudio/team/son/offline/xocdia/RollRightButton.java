/*
 * Touch area that makes the table's next roll even by setting rollMode to 1 and counting presses
 * in modePresses.
 */
package richard.gamestudio.team.son.offline.xocdia;

import unnamed.FinishFlag;
import unnamed.TouchEvent;
import unnamed.GameEnvironment;

class RollRightButton extends FinishFlag {
	final XocDiaTable table;

	RollRightButton(XocDiaTable owner, final float pX, final float pY,
			final float pWidth, final float pHeight,
			final GameEnvironment pManager) {
		super(pX, pY, pWidth, pHeight, pManager);
		table = owner;

	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Every touch event that reaches the button, not only a press, sets the mode and
		// increments modePresses, which is first raised to 0 if it is negative.
		if (table.modePresses < 0) {
			table.modePresses = 0;
		}
		table.rollMode = 1;
		table.modePresses++;
		return false;
	}
}
