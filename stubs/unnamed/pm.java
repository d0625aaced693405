package unnamed;

/**
 * Stands in for AndEngine: the texture pack parse failure (TexturePackParseException).
 */
public class pm extends Exception {
	public pm(String message) { super(message); }

	public pm(String message, Throwable cause) { super(message, cause); }
}
