/*
 * Arrow attached to a SlotPicker. When a touch event's f() is true and the picker is enabled, it
 * flashes itself and then steps the picker's index back by one.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;

import unnamed.gj;
import unnamed.ij;
import unnamed.Texture;
import unnamed.GameEnvironment;

class LeftArrowButton extends gj {

	final SlotPicker owner;

	LeftArrowButton(SlotPicker slotPicker, float pX,
			float pY, Texture pTextureRegion,
			GameEnvironment pResourceContext) {
		super(pX, pY, pTextureRegion, pResourceContext);
		owner = slotPicker;
	}

	@Override
	public boolean onAreaTouched(unnamed.TouchEvent pSceneTouchEvent, float touchX,
			float touchY) {
		if (pSceneTouchEvent.f()&&((SlotPicker)owner).enabled){
			GameUtils.flashSprite(this, 1.0f);
			
			owner.shiftIndex(-1);
		

		}
		
		// Reports every touch as handled, even when the picker was disabled and nothing changed.
		return true;
	}
}
