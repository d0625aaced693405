package unnamed;

/**
 * Stands in for AndEngine: the text options (TextOptions): wrapping mode, wrap width, alignment, leading.
 */
public class TextOptions {
	public TextMode mode;
	public float width, leading;
	public TextAlign align;

	/**
	 * This leaves mode and align null, where AndEngine defaults to NONE and LEFT.
	 */
	public TextOptions() { }

	public TextOptions(TextMode pMode, float pWidth, TextAlign pAlign, float pLeading) {
		mode = pMode; width = pWidth; align = pAlign; leading = pLeading;
	}
}
