package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.di;
import unnamed.gc;
import unnamed.lr;
import unnamed.lz;

public class DelayedSprite extends gc {
	public DelayedSprite(di puzzleScene, float pX, float pY,
			 lr pTextureRegion, lz pResourceContext) {
		super(pX, pY, pTextureRegion, pResourceContext);
		// Plays through once at 100 ms per frame. The listener resets the sprite when the
		// animation finishes.
		a(100L, false, new DelayedSpriteListener(this, puzzleScene));
	}
	
	@Override
	protected void c(org.andengine.opengl.util.f p_state, unnamed.do_ p_camera) {
		super.c(p_state, p_camera);
	}

}
