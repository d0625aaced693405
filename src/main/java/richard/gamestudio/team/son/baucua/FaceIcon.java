/*
 * One tappable bet-level icon inside a FaceSelector. A touch-down passes its index to the
 * selector's onClick and is consumed, and other events go to the default handler. Each update
 * spins the icon while it is the selected one.
 */
package richard.gamestudio.team.son.baucua;

import unnamed.ActorBase;
import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.TouchEvent;

class FaceIcon extends ActorBase {
	final FaceSelector owner;
	private final int faceIndex;

	FaceIcon(FaceSelector selector, float x, float y, Texture texture, GameEnvironment gameEnvironment,
			int faceIndex) {
		super(x, y, texture, gameEnvironment);
		owner = selector;
		this.faceIndex = faceIndex;
	}


	@Override
	public boolean onAreaTouched(TouchEvent event, float touchAreaLocalX,
			float touchAreaLocalY) {
		boolean returting;
		if (event.isActionDown() ) {
			owner.onClick(faceIndex);			
			
			returting = true;
		} else 
			returting = super.onAreaTouched(event, touchAreaLocalX, touchAreaLocalY);
		return returting;
	}

	@Override
	protected void u(float dt) {
		super.onManagedUpdate(dt);
		// the selected face keeps spinning
		if (owner.selected == faceIndex) {
			// Turns 3 degrees per update and wraps at 360. Any icon that is not selected is set
			// back to no rotation.
			setRotation((getRotation() + 3) % 360);
		} else {
			setRotation(0);
		}
	}
}
