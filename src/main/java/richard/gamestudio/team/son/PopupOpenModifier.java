/*
 * ColorTint that, after the parent's b and c handling, calls its MessagePopup's a with true from b
 * and with false from c.
 */
package richard.gamestudio.team.son;

import unnamed.ColorTint;
import unnamed.GameEvent;

class PopupOpenModifier extends ColorTint {
	final MessagePopup owner;

	PopupOpenModifier(MessagePopup pa, float pDuration, float pR, float pG) {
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
