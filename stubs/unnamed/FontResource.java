package unnamed;

import android.graphics.Typeface;

/**
 * Stands in for AndEngine: the font (Font), readable name.
 */
public class FontResource extends GameContext {
	public FontResource(Typeface pTypeface, float pSize, int pColor) {
		super(pTypeface, pSize, pColor);
	}
}
