package unnamed;

/**
 * Stands in for AndEngine: the horizontal alignment (HorizontalAlign).
 */
public enum TextAlign {
	LEFT, CENTER, RIGHT
}
