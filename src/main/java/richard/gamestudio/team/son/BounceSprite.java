/*
 * Sprite that, on startAnimation, builds two ColorTint effects and a ScaleTween from its size
 * value, wraps them in an AnimationEndModifier and passes it to a, so the subclass's
 * onAnimationEnded runs from that sequence's c step.
 */
package richard.gamestudio.team.son;

import unnamed.ColorTint;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.ScaleTween;
import unnamed.Texture;

public abstract class BounceSprite extends ImageSprite {
	private float size;
	
	public BounceSprite(float adjust, float pX, float pY,
			Texture pTextureRegion, GameEnvironment pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		
		size = adjust;
	}

	public void startAnimation() {
		// Every effect takes size and size - 0.2, e.g. 1.2 and 1.0 when size is 1.2, the two tints
		// in opposite order.
		final AnimationEndModifier effect = new AnimationEndModifier(this,
				new ColorTint(1.0f, size, size - 0.2f),
				new ColorTint(1.0f, size - 0.2f, size),
				new ScaleTween(1.0f, size, size - 0.2f,
						size, size, q(), r())
					);
		a(effect);
	}
	
	public abstract void onAnimationEnded();
}
