package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.ImageRegion;
import unnamed.ImageSprite;

/**
 * It only spins counter-clockwise by one unit each update. It handles no touches.
 */
class HoldDecrementButton extends ImageSprite
{
	final HeroSlot slot;
	HoldDecrementButton(HeroSlot owner, float x, float y, ImageRegion button2, GameEnvironment fw)
	{
		super(x, y, button2, fw);
		this.slot = owner;
	}
	
	@Override
	protected void onUpdate(float deltaInSeconds) {
		super.onUpdate(deltaInSeconds);
		setRotation(getRotation() - 1);
	}
}
