/*
 * Runs an EffectSequence built from the given effects and, after the parent's own c handling,
 * calls onAnimationEnded on the BounceSprite that created it.
 */
package richard.gamestudio.team.son;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;

class AnimationEndModifier extends EffectSequence {
	final BounceSprite owner;

	AnimationEndModifier(BounceSprite pa, Effect... pJumpModifierItems2) {
		super(pJumpModifierItems2);
		owner = pa;
	}

	@Override
	protected void c(GameEvent effect) {
		super.c(effect);
		owner.onAnimationEnded();
	}
}
