/*
 * Popup sprite whose background child holds a Label built with TextMode.WORDS and
 * TextAlign.CENTER. Both show methods set the text, size the background to the label plus 15 on
 * each axis, place it, then start a fresh modifier whose b and c hooks call this popup's a with
 * true and false.
 */
package richard.gamestudio.team.son;

import unnamed.ColorTint;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.LabelStyle;
import unnamed.TextAlign;
import unnamed.TextMode;
import unnamed.Texture;

public class MessagePopup extends ImageSprite {
	public Label label;
	public ImageSprite background;
	private ColorTint animation;
	
	public MessagePopup(float pX, float pY, GameEnvironment pSpriteVertexBufferObject, GameContext pFont, Texture backdrop, Texture msgFrame) {
		super(pX, pY, msgFrame, pSpriteVertexBufferObject);
		label = new Label(0, 0, pFont, "", 100, new LabelStyle(TextMode.WORDS, 150, TextAlign.CENTER, 0), pSpriteVertexBufferObject);
		background = new ImageSprite(0.0f, 0.0f, backdrop, pSpriteVertexBufferObject);
		d(background);
		background.d(label);
		a(false);
	}
	
	public void showMessage(String message, float depth) {
		label.a(message);
		// The 7.5 offsets are half of the 15 padding added to the background next, e.g. a 100 by
		// 40 label gets a 115 by 55 background.
		label.b(label.j() / 2 + 7.5f, label.l() / 2 + 7.5f);
		background.d(label.j() + 15);
		background.e(label.l() + 15);
		background.b(l() + background.l() / 2);
		background.a(j());
		animation = new PopupOpenModifier(this, depth, 0.98f, 1.0f);
		z();
		a(animation);
	}
	
	public void showMessageFromSide(boolean opening, String message, float depth) {
		label.a(message);
		label.b(label.j() / 2 + 7.5f, label.l() / 2 + 7.5f);
		background.d(label.j() + 15);
		background.e(label.l() + 15);
		background.b(l() + background.l() / 2);
		// opening picks between half the background's j() and minus half of this popup's j().
		background.a(opening ? background.j() / 2 : -j() / 2);
		animation = new PopupCloseModifier(this, depth, 0.98f, 1.0f);
		z();
		a(animation);
	}

	@Override
	protected void u(float pSecondsElapsed) {
		super.u(pSecondsElapsed);
	}
}
