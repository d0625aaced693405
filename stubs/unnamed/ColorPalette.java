package unnamed;

/**
 * Stands in for AndEngine: the colour (Color): red, green, blue and alpha from 0 to 1, with the named
 * colours the app uses (plain values that tell them apart).
 */
public class ColorPalette {
	public static final ColorPalette a = new ColorPalette(1f, 1f, 1f, 1f);
	public static final ColorPalette c = new ColorPalette(0f, 0f, 0f, 0f);
	public static final ColorPalette d = new ColorPalette(1f, 1f, 0f, 1f);
	public static final ColorPalette i = new ColorPalette(0f, 0f, 0f, 0.5f);
	public static final ColorPalette WHITE = new ColorPalette(1f, 1f, 1f, 1f);
	public static final ColorPalette BLACK = new ColorPalette(0f, 0f, 0f, 1f);
	public static final ColorPalette RED = new ColorPalette(1f, 0f, 0f, 1f);
	public static final ColorPalette GREEN = new ColorPalette(0f, 1f, 0f, 1f);
	public static final ColorPalette BLUE = new ColorPalette(0f, 0f, 1f, 1f);
	public static final ColorPalette YELLOW = new ColorPalette(1f, 1f, 0f, 1f);
	public static final ColorPalette DEFAULT = new ColorPalette(1f, 1f, 1f, 1f);
	public static final ColorPalette TRANSPARENT = new ColorPalette(0f, 0f, 0f, 0f);
	public static final ColorPalette AMOUNT_COLOR = new ColorPalette(1f, 0.85f, 0.2f, 1f);
	public static final ColorPalette BACKDROP = new ColorPalette(0f, 0f, 0f, 0.5f);
	public static final ColorPalette BACKGROUND = new ColorPalette(0.05f, 0.3f, 0.1f, 1f);
	public static final ColorPalette BADGE_TINT = new ColorPalette(1f, 0.3f, 0.3f, 1f);
	public static final ColorPalette BASE = new ColorPalette(1f, 1f, 1f, 1f);
	public static final ColorPalette BASE_COLOR = new ColorPalette(1f, 1f, 1f, 1f);
	public static final ColorPalette BET_LABEL = new ColorPalette(1f, 0.9f, 0.3f, 1f);
	public static final ColorPalette BUTTON_COLOR = new ColorPalette(0.9f, 0.9f, 0.9f, 1f);
	public static final ColorPalette CARD_TINT = new ColorPalette(0.6f, 0.6f, 0.6f, 1f);
	public static final ColorPalette CAUGHT_TINT = new ColorPalette(1f, 0.5f, 0.5f, 1f);
	public static final ColorPalette DIMMED = new ColorPalette(0.5f, 0.5f, 0.5f, 1f);
	public static final ColorPalette GROUP_COLOR = new ColorPalette(1f, 1f, 1f, 1f);
	public static final ColorPalette HIGHLIGHT = new ColorPalette(1f, 1f, 0.4f, 1f);
	public static final ColorPalette LABEL_TINT = new ColorPalette(1f, 1f, 1f, 1f);
	public static final ColorPalette MULTIPLIER_COLOR = new ColorPalette(0.4f, 1f, 0.4f, 1f);
	public static final ColorPalette MULTIPLIER_LABEL = new ColorPalette(0.4f, 1f, 0.4f, 1f);
	public static final ColorPalette NORMAL = new ColorPalette(1f, 1f, 1f, 1f);
	public static final ColorPalette PANEL = new ColorPalette(0f, 0f, 0f, 0.6f);
	public static final ColorPalette PRIMARY = new ColorPalette(1f, 1f, 1f, 1f);
	public static final ColorPalette RIM = new ColorPalette(0.8f, 0.6f, 0.1f, 1f);
	public static final ColorPalette SCORE_COLOR = new ColorPalette(1f, 0.85f, 0.2f, 1f);
	public static final ColorPalette SECONDARY = new ColorPalette(0.8f, 0.8f, 0.8f, 1f);
	public static final ColorPalette TEXT = new ColorPalette(1f, 1f, 1f, 1f);
	public static final ColorPalette TEXT_COLOR = new ColorPalette(1f, 1f, 1f, 1f);
	public static final ColorPalette TOP_LABEL_COLOR = new ColorPalette(1f, 0.9f, 0.5f, 1f);
	public static final ColorPalette VALUE_LABEL = new ColorPalette(1f, 1f, 1f, 1f);
	public static final ColorPalette WIN_LABEL = new ColorPalette(0.4f, 1f, 0.4f, 1f);
	public static final ColorPalette ZONE_TINT = new ColorPalette(1f, 1f, 1f, 0f);

	public float red, green, blue, alpha;

	public ColorPalette(float r, float g, float b) { this(r, g, b, 1); }

	/**
	 * Fields are public here, while AndEngine's Color keeps them private behind setters.
	 */
	public ColorPalette(float r, float g, float b, float a) { red = r; green = g; blue = b; alpha = a; }

	public float getRed() { return red; }

	/** The colour as an Android ARGB int. */
	public int getValue() {
		return android.graphics.Color.argb(Math.round(alpha * 255), Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
	}
	public int toArgb() { return getValue(); }
	public int g() { return getValue(); }

	/** True when the other colour has the same components. */
	public boolean b(ColorPalette other) {
		return other != null && red == other.red && green == other.green && blue == other.blue && alpha == other.alpha;
	}

	@Override
	public boolean equals(Object o) { return o instanceof ColorPalette && b((ColorPalette) o); }

	@Override
	public int hashCode() { return getValue(); }
}
