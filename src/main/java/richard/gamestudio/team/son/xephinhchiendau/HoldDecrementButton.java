/*
 * Decorative HeroSlot button that turns one rotation unit backwards on every update; it keeps the
 * slot reference but adds no touch handling.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.ImageSprite;

class HoldDecrementButton extends ImageSprite
{
	final HeroSlot slot;
	HoldDecrementButton(HeroSlot owner, float x, float y, Texture button2, GameEnvironment fw)
	{
		super(x, y, button2, fw);
		this.slot = owner;
	}
	
	@Override
	protected void u(float deltaInSeconds) {
		super.onUpdate(deltaInSeconds);
		setRotation(getRotation() - 1);
	}
}
