/*
 * Sizes itself on each setText: the width is the font's measurement of the string, and the height
 * is the line height times the number of newline-separated lines. With no font, the size stays
 * zero.
 */
package unnamed;

/**
 * Stands in for AndEngine: the text (Text): it keeps its string, font and options, and takes
 * the size that its font measures for the string.
 */
public class gt extends gb {
	protected GameContext font;
	protected CharSequence text = "";
	protected TextOptions options;

	public gt(float pX, float pY, GameContext pFont, CharSequence pText, int pMaxLength, GameEnvironment pVbom) {
		this(pX, pY, pFont, pText, pMaxLength, null, pVbom);
	}

	public gt(float pX, float pY, GameContext pFont, CharSequence pText, GameEnvironment pVbom) {
		this(pX, pY, pFont, pText, pText == null ? 0 : pText.length(), null, pVbom);
	}

	public gt(float pX, float pY, GameContext pFont, CharSequence pText, int pMaxLength, TextOptions pOptions, GameEnvironment pVbom) {
		super(pX, pY, 0, 0, pVbom);
		font = pFont;
		options = pOptions;
		setText(pText);
	}

	public void setText(CharSequence pText) {
		text = pText == null ? "" : pText;
		if (font != null) {
			setSize(font.measureText(text), font.getLineHeight() * text.toString().split("\n", -1).length);
		}
	}
	public void a(CharSequence pText) { setText(pText); }
	public CharSequence getText() { return text; }
	public CharSequence ac() { return text; }
	public void setAlign(TextAlign align) { if (options == null) options = new TextOptions(); options.align = align; }
	public void setFontSize(float size) { if (font != null) font = font.derive(size); setText(text); }
}
