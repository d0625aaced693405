/*
 * Counterpart of the left arrow. When a touch event's f() is true and the owning SlotPicker is
 * enabled, it logs the enabled flag, flashes itself, and steps the index forward by one.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import android.util.Log;

import richard.gamestudio.team.son.GameUtils;

import unnamed.gj;
import unnamed.ij;
import unnamed.Texture;
import unnamed.GameEnvironment;

class RightArrowButton extends gj {

	final SlotPicker owner;

	RightArrowButton(SlotPicker slotPicker, float pX,
			float pY, Texture pTextureRegion,
			GameEnvironment pResourceContext) {
		super(pX, pY, pTextureRegion, pResourceContext);
		owner = slotPicker;
	}

	@Override
	public boolean onAreaTouched(unnamed.TouchEvent pSceneTouchEvent, float touchX,
			float touchY) {
		if (pSceneTouchEvent.f()&&((SlotPicker)owner).enabled){
			Log.e("---------------->",((SlotPicker)owner).enabled+"");
			GameUtils.flashSprite(this, 1.0f);
			
			owner.shiftIndex(1);
		

		}
		
		// Returns true for every touch, whether or not anything changed.
		return true;
	}

	/**
	 * Only delegates to the superclass.
	 */
	@Override
	protected void e(org.andengine.opengl.util.f p_state, unnamed.do_ p_camera) {
		super.e(p_state, p_camera);
	}
}
