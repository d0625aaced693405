package unnamed;

/**
 * Stands in for AndEngine: the text (Text), readable name.
 */
public class Label extends gt {
	public Label(float pX, float pY, GameContext pFont, CharSequence pText, int pMaxLength, GameEnvironment pVbom) {
		super(pX, pY, pFont, pText, pMaxLength, pVbom);
	}

	public Label(float pX, float pY, GameContext pFont, CharSequence pText, int pMaxLength, TextOptions pOptions, GameEnvironment pVbom) {
		super(pX, pY, pFont, pText, pMaxLength, pOptions, pVbom);
	}

	public Label(float pX, float pY, GameContext pFont, CharSequence pText, TextOptions pOptions, GameEnvironment pVbom) {
		// Null text gives a limit of zero here, where AndEngine's Text takes the text's length and
		// so throws.
		super(pX, pY, pFont, pText, pText == null ? 0 : pText.length(), pOptions, pVbom);
	}

	public Label(float pX, float pY, GameContext pFont, CharSequence pText, GameEnvironment pVbom) {
		super(pX, pY, pFont, pText, pText == null ? 0 : pText.length(), pVbom);
	}
}
