/*
 * A touch sprite for the table that passes every touch to TouchSprite and returns its result. The
 * value from the isActionDown call is not used, so it does not change what is returned.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.son.TouchSprite;

import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.TouchEvent;

class TouchShaker extends TouchSprite {
	final BauCua_Activity activity;

	TouchShaker(BauCua_Activity activity, float x, float y, Texture region, GameEnvironment
			environnent) {
		super(x, y, region, environnent);
		this.activity = activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float touchAreaLocalX,
			float touchAreaLocalY) {
		event.isActionDown();
		return super.onAreaTouched(event, touchAreaLocalX, touchAreaLocalY);
	}
}
