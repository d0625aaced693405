/*
 * FinishFlag at the given position that adds two children in order: an ImageSprite from
 * knockBlack, then an OscillatingSprite from dialgate with angle 0, which moves through b and i().
 */
package richard.gamestudio.team.son;

import unnamed.ColorPalette;
import unnamed.FinishFlag;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Texture;
import unnamed.Texture;

public class RotatorPanel extends FinishFlag {
	private final float maxSwing = 4.5f;

	public RotatorPanel(float pX, float pY, Texture dialgate, Texture knockBlack, GameEnvironment pSpriteVertexBufferObject) {
		super(pX, pY, 1, 1, pSpriteVertexBufferObject);
		a(ColorPalette.i);
		d(new ImageSprite(0, 0, knockBlack, pSpriteVertexBufferObject));
		d(new OscillatingSprite(this, 0, dialgate, pSpriteVertexBufferObject));
	}
}
