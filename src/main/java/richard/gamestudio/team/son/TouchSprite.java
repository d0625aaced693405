package richard.gamestudio.team.son;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.TextureRegion;
import unnamed.TouchEvent;

/**
 * Touch handling is passed on unchanged to ImageSprite.
 */
public class TouchSprite extends ImageSprite {

	public TouchSprite(float pX, float pY, TextureRegion pTextureRegion, GameEnvironment pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
	}

	@Override
	public boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
}
