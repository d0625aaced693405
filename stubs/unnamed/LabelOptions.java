package unnamed;

/**
 * Stands in for AndEngine: the text options (TextOptions), readable name.
 */
public class LabelOptions extends TextOptions {
	public LabelOptions() { }

	public LabelOptions(TextMode pMode, float pWidth, TextAlign pAlign, float pLeading) { super(pMode, pWidth, pAlign, pLeading); }
}
