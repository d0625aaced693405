/*
 * The path tween shared by the bowl and the shaker. When it finishes, it shows the dice and calls
 * onShakeStart. It then uses ReturnAnimation to slide the bowl from where it stopped to (2000,
 * 2000) with a duration of 1.
 */
package richard.gamestudio.team.son.baucua;

import unnamed.GameEvent;
import unnamed.Path;
import unnamed.PathTween;

class ShakeAnimation extends PathTween {
	final DiceShaker owner;

	ShakeAnimation(DiceShaker owner, float duration, Path path) {
		super(duration, path);
		this.owner = owner;
	}

	@Override
	protected void c(GameEvent event) {
		super.onModifierFinished(event);
		for (int i = 0; i < owner.diceSprites.length; i++) {
			owner.diceSprites[i].setVisible(true);
		}
		
		
		// onShakeStart runs before the bowl moves away, so the winning tallies are already held
		// while the dice are uncovered.
		owner.onShakeStart();
		
		owner.bowl.registerEntityModifier(new ReturnAnimation(this, 1, 
				owner.bowl.getX(), owner.bowl.getY(), 2000, 2000));
	}
}
