package unnamed;

/**
 * Stands in for AndEngine: the text options (TextOptions), readable name.
 */
public class LabelStyle extends TextOptions {
	public LabelStyle() { }

	public LabelStyle(TextMode pMode, float pWidth, TextAlign pAlign, float pLeading) { super(pMode, pWidth, pAlign, pLeading); }
}
