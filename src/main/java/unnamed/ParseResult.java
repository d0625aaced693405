package unnamed;

/**
 * Keeps together texture configuration and its entries related to atlas.
 */
public class ParseResult {
	private final TextureConfig config;
	private final AtlasEntryMap entries;

	/**
	 * Stores the references exactly as passed in.
	 */
	public ParseResult( TextureConfig config, AtlasEntryMap entries ) {
		this.config = config;
		this.entries = entries;
	}

	public TextureConfig getConfig() {
		return config;
	}

	public AtlasEntryMap getEntries() {
		return entries;
	}
}
