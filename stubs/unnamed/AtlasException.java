package unnamed;

/**
 * Stands in for AndEngine: the atlas packing failure (TextureAtlasBuilderException), readable name.
 */
public class AtlasException extends Exception {
	public AtlasException(String message) { super(message); }
}
