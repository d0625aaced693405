package unnamed;

/**
 * Stands in for AndEngine: the TMX load failure (TMXLoadException).
 */
public class ResourceException extends Exception {
	public ResourceException(String message, Throwable cause) { super(message, cause); }
}
