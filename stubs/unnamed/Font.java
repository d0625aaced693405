package unnamed;

import android.graphics.Typeface;

/**
 * Stands in for AndEngine: the font (Font), readable name.
 */
public class Font extends FontResource {
	public Font(Typeface pTypeface, float pSize, int pColor) {
		super(pTypeface, pSize, pColor);
	}

	@Override
	public GameContext derive(float pSize) { return new Font(typeface, pSize, color); }
}
