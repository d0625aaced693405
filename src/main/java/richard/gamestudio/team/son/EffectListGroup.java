/*
 * An fm built from ew modifiers whose c callback runs the base handling first. Then, if a listener
 * was supplied, it passes the ep to ResultListener.onResult, which lets callers of playBurst
 * react.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.ResultListener;

import unnamed.ep;
import unnamed.ew;
import unnamed.fm;

class EffectListGroup extends fm {
	private final ResultListener runnable;

	EffectListGroup(ew[] pItemEntityModifiers, ResultListener runnable) {
		super( pItemEntityModifiers);
		this.runnable = runnable;
	}

	protected void onEffectsDone(ep spriteEntityModifier) {
		super.c( spriteEntityModifier);
		if (runnable != null) {
			runnable.onResult(spriteEntityModifier);
		}
	}

	@Override
	protected void c(Object o) {
		onEffectsDone((ep) o);
	}
}
