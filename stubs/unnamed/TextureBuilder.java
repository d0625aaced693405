package unnamed;

/**
 * Stands in for AndEngine: the bitmap texture atlas (BitmapTextureAtlas), readable name.
 */
public class TextureBuilder extends jz {
	public TextureBuilder(ParserContext pManager, int pWidth, int pHeight) { super(pManager, pWidth, pHeight); }

	public void build() { load(); }
}
