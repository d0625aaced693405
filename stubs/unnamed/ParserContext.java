package unnamed;

import java.util.ArrayList;

/**
 * Stands in for AndEngine: the texture manager (TextureManager): it keeps the textures that are loaded.
 */
public class ParserContext {
	protected final ArrayList<TextureConfig> loaded = new ArrayList<TextureConfig>();

	public ParserContext() { }

	public boolean loadTexture(TextureConfig t) {
		if (t == null || loaded.contains(t)) return false;
		loaded.add(t);
		return true;
	}

	public boolean unloadTexture(TextureConfig t) { return loaded.remove(t); }
}
