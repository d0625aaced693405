/*
 * Holds the colour constants under one-letter names, each given as red, green, blue and alpha.
 */
package unnamed;

/**
 * Stands in for AndEngine: the colour (Color), obfuscated name, with its constants.
 */
public class mr extends ColorPalette {
	public static final mr a = new mr(1f, 1f, 1f, 1f);
	public static final mr b = new mr(0f, 0f, 0f, 1f);
	public static final mr c = new mr(0f, 0f, 0f, 0f);
	public static final mr d = new mr(1f, 1f, 0f, 1f);
	public static final mr e = new mr(1f, 0f, 0f, 1f);
	public static final mr f = new mr(0f, 1f, 0f, 1f);
	public static final mr g = new mr(0f, 0f, 1f, 1f);
	public static final mr h = new mr(1f, 0f, 1f, 1f);
	public static final mr i = new mr(0f, 0f, 0f, 0.5f);

	public mr(float r, float g, float b) { super(r, g, b); }

	public mr(float r, float g, float b, float a) { super(r, g, b, a); }
}
