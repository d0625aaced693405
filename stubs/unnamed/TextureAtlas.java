package unnamed;

/**
 * Stands in for AndEngine: the bitmap texture atlas (BitmapTextureAtlas), readable name.
 */
public class TextureAtlas extends jz {
	public TextureAtlas(ParserContext pManager, int pWidth, int pHeight, ju pOptions) { super(pManager, pWidth, pHeight, pOptions); }
}
