/*
 * Ends a dice shake once the post-shake delay has passed. It moves the shaker sprite and each of
 * its dice back to (2000, 2000), the point where they are created, and then calls the shaker's
 * onShakeEnd.
 */
package richard.gamestudio.team.son.baucua;

import unnamed.DelayAction;
import unnamed.DelayListener;

class AnimationCallback implements DelayListener {
	final ReturnAnimation parent;

	AnimationCallback(ReturnAnimation parent) {
		this.parent = parent;
	}

	@Override
	public void onTimePassed(DelayAction event) {
		parent.shakeAnimation.owner.setPosition(2000, 2000);
		for (int i = 0; i < parent.shakeAnimation.owner.diceSprites.length; i++) {
			parent.shakeAnimation.owner.diceSprites[i].setPosition(2000, 2000);
		}
		
		parent.shakeAnimation.owner.onShakeEnd();
	}
}
