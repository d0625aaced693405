/*
 * Decorative HeroSlot button that turns one rotation unit forward on every update, the opposite of
 * HoldDecrementButton.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.ImageSprite;

class HoldIncrementButton extends ImageSprite
{
	final HeroSlot slot;
	HoldIncrementButton(HeroSlot owner, float x, float y, Texture b4, GameEnvironment fw)
	{
		super(x, y, b4, fw);
		this.slot = owner;
	}

	@Override
	protected void u(float deltaInSeconds) {
		super.onUpdate(deltaInSeconds);
		setRotation(getRotation() + 1);
	}
}
