package unnamed;

/**
 * Stands in for AndEngine: the text wrapping mode (AutoWrap).
 */
public enum TextMode {
	NONE, WORDS, LETTERS
}
