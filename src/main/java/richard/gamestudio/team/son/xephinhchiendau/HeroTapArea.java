/*
 * Tap target of a HeroSlot: a touch-down while hasHero is true calls onHeroTapped and consumes the
 * event, and every other touch is reported as not handled.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.ImageSprite;
import unnamed.TouchEvent;

class HeroTapArea extends ImageSprite
{
	final HeroSlot slot;
	long lastToggleTime = System.currentTimeMillis();
	HeroTapArea(HeroSlot owner, float x, float y, Texture texture, GameEnvironment fw)
	{
		super(x, y, texture, fw);
		this.slot = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y) {
		if(e.isDown()){
			if( slot.hasHero ){
				slot.onHeroTapped();
				return true;
			}
		}
		return false;
	}

	@Override
	protected void u(float deltaInSeconds) {
		super.onUpdate(deltaInSeconds);
		// Blinks every 500 ms while the slot holds a hero
		if( System.currentTimeMillis() - lastToggleTime > 500) {
			if( slot.hasHero ){
				setVisible(!isVisible());
				lastToggleTime = System.currentTimeMillis();
			}
		}
	}
}
