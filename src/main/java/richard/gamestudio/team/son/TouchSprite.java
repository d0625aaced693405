/*
 * ImageSprite whose onAreaTouched passes the event and local coordinates to the parent's a and
 * returns its result, so touch handling is whatever that method does.
 */
package richard.gamestudio.team.son;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Texture;
import unnamed.TouchEvent;

public class TouchSprite extends ImageSprite {

	public TouchSprite(float pX, float pY, Texture pTextureRegion, GameEnvironment pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
}
