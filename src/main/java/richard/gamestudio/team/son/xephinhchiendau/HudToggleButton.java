/*
 * Only a touch-up flips the setting, so each press toggles it once, and other touch phases go to
 * the base onTouched. The value is saved under the key HUD_CONTROL, and the button shows HIGHLIGHT
 * when it is on and DIMMED when it is off.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.engine.PreferenceStore;
import unnamed.ActorBase;
import unnamed.ColorPalette;
import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.TouchEvent;

/** Toggles the HUD control setting, stores it and re-lays out the sprites. */
class HudToggleButton extends ActorBase
{
	final XepHinhChienDau_Activity activity;
	HudToggleButton(XepHinhChienDau_Activity activity, float x, float y, Texture texture, GameEnvironment fw)
	{
		super(x, y, texture, fw);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent e, float x, float y) {
		if(e.isUp()){
			activity.isHudControl = !activity.isHudControl;
			PreferenceStore.putBoolean(activity, "HUD_CONTROL", activity.isHudControl);
			setColor( 
					activity.isHudControl ? ColorPalette.HIGHLIGHT :
						ColorPalette.DIMMED);
			// layoutSprites runs after the flag changes so the new layout reads the updated value.
			activity.layoutSprites();
			return true;
		} else {
			return super.onTouched(e, x, y);
		}
	}
}
