package unnamed;

/**
 * Stands in for AndEngine: the atlas packing failure (TextureAtlasBuilderException).
 */
public class kx extends Exception {
	public kx(String message) { super(message); }
}
