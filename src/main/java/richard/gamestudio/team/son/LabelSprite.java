/*
 * Sprite with a child Label that starts empty with room for maxChars characters; setText swaps the
 * text and then calls the label's b with half of this sprite's j() and l().
 */
package richard.gamestudio.team.son;

import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.Texture;

public class LabelSprite extends ImageSprite {
	public Label label;
	
	public LabelSprite(float pX, float pY, int maxChars, GameContext font, Texture pTextureRegion, GameEnvironment pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		
		// Runs before the label exists, so j() and l() read in setText reflect this k(1.5f) call.
		k(1.5f);
		label = new Label(pX, pY, font, "", maxChars, pSpriteVertexBufferObject);
		d(label);
	}
	
	public void setText(String value) {
		label.a(value);
		label.b(j() / 2, l() / 2);
	}
}
