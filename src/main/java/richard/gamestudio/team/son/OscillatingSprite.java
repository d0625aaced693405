/*
 * Child of a RotatorPanel that steps back and forth on each u update. The constructor's angle
 * picks the axis: 0 and 180 move through b using i(), 90 and 270 through a using h(); any other
 * angle leaves it still.
 */
package richard.gamestudio.team.son;

import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Texture;

class OscillatingSprite extends ImageSprite {
	final RotatorPanel parent;
	private float speed;
	private int angle;
	
	public OscillatingSprite(RotatorPanel se, int relativity, Texture pTextureRegion, GameEnvironment pSpriteVertexBufferObject) {
		super(0.5f, 0, pTextureRegion, pSpriteVertexBufferObject);
		
		angle = relativity;
		parent = se;
		speed = 0.8f;
		e(0.5f, 1);
		h(angle);
	}

	@Override
	protected void u(float pSecondsElapsed) {
		super.u(pSecondsElapsed);
		
		// Move back and forth within 4.5 units along the axis given by the angle
		switch (angle) {
			case 0:
				// The check runs before the step: a value of -4.9 with speed -0.8 flips speed to
				// 0.8 and moves to -4.1. Each call moves a fixed speed, not scaled by
				// pSecondsElapsed, so the rate follows the frame rate.
				if (i() > 0.0f || i() < -4.5f)
					speed = -speed;
				b(i() + speed);
				break;
			case 90:
				if (h() > 0.0f || h() < -4.5f)
					speed = -speed;
				a(h() + speed);
				break;
			case 180:
				if (i() < 0.0f || i() > 4.5f)
					speed = -speed;
				b(i() + speed);
				break;
			case 270:
				if (h() < 0.0f || h() > 4.5f)
					speed = -speed;
				a(h() + speed);
				break;
		}
	}
}
