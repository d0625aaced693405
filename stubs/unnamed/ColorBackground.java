package unnamed;

/**
 * Stands in for AndEngine: the scene background (Background): a colour.
 */
public class ColorBackground {
	public final ColorPalette color;

	public ColorBackground(ColorPalette pColor) { color = pColor; }
}
