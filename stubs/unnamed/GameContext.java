package unnamed;

import android.graphics.Typeface;

/**
 * Stands in for AndEngine: the font (IFont/Font): it keeps its typeface, size and colour, and measures a
 * string plainly as its longest line times 0.6 of the size per character, one size per line.
 */
public class GameContext {
	protected Typeface typeface;
	protected float size;
	protected int color;
	protected boolean loaded;

	public GameContext(Typeface pTypeface, float pSize, int pColor) {
		typeface = pTypeface;
		size = pSize;
		color = pColor;
	}

	public GameContext derive(float pSize) { return new GameContext(typeface, pSize, color); }
	/**
	 * This only sets a flag, while AndEngine's load also loads the font's texture.
	 */
	public void load() { loaded = true; }
	public void d() { load(); }
	public float getLineHeight() { return size; }

	public float measureText(CharSequence text) {
		int longest = 0;
		for (String line : text.toString().split("\\n", -1)) longest = Math.max(longest, line.length());
		return longest * size * 0.6f;
	}
}
