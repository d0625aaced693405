package unnamed;

/**
 * Stands in for AndEngine: the buildable bitmap texture atlas (BuildableBitmapTextureAtlas), readable name.
 */
public class TextureAtlasBuilder extends kb {
	public TextureAtlasBuilder(ParserContext pManager, int pWidth, int pHeight, ju pOptions) { super(pManager, pWidth, pHeight, pOptions); }
}
