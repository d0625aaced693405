/*
 * ColorTint bound to a MessagePopup: its b hook calls the popup's a(true) and its c hook a(false),
 * each after the parent's own handling.
 */
package richard.gamestudio.team.son;

import unnamed.ColorTint;
import unnamed.GameEvent;

class PopupCloseModifier extends ColorTint {
	final MessagePopup owner;

	PopupCloseModifier(MessagePopup pa, float pDuration, float pR, float pG) {
		super(pDuration, pR, pG);
		owner = pa;
	}

	@Override
	protected void b(GameEvent effect) {
		super.b(effect);		
		owner.a(true);
	}
	
	@Override
	protected void c(GameEvent effect) {
		super.c(effect);
		owner.a(false);
	}
}
