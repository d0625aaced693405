/*
 * Button of a HeroSlot that spins one rotation unit per update and, on a touch-down, calls the
 * slot's onHeroRemoved only while the slot holds no hero.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.ImageSprite;
import unnamed.TouchEvent;

class EmptySlotButton extends ImageSprite
{
	final HeroSlot slot;
	EmptySlotButton(HeroSlot slot, float x, float y, Texture button1, GameEnvironment fw)
	{
		super(x, y, button1, fw);
		this.slot = slot;
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y) {
		if(e.isDown()){
			if( slot.hero == null ){
				slot.onHeroRemoved();
			}
		}
		// The touch is then passed to the base onTouched whatever the slot's state.
		return super.onTouched(e, x, y);
	}
	
	@Override
	protected void u(float deltaInSeconds) {
		super.onUpdate(deltaInSeconds);
		// Spins by one unit on every update
		setRotation(getRotation() + 1);
	}
}
