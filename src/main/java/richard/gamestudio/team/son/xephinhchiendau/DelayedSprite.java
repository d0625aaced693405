/*
 * Builds a sprite that, on construction, registers a DelayedSpriteListener bound to itself and the
 * given ResourceConfig. Its c override only delegates to the superclass.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ResourceConfig;
import unnamed.gc;
import unnamed.Texture;
import unnamed.GameEnvironment;

public class DelayedSprite extends gc {
	public DelayedSprite(ResourceConfig puzzleScene, float pX, float pY,
			 Texture pTextureRegion, GameEnvironment pResourceContext) {
		super(pX, pY, pTextureRegion, pResourceContext);
		a(100L, false, new DelayedSpriteListener(this, puzzleScene));
	}
	
	@Override
	protected void c(org.andengine.opengl.util.f p_state, unnamed.do_ p_camera) {
		super.c(p_state, p_camera);
	}

}
