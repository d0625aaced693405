package unnamed;

/**
 * Stands in for AndEngine: the bitmap texture atlas (BitmapTextureAtlas), readable name.
 */
public class OptionedAtlas extends jz {
	public OptionedAtlas(ParserContext pManager, int pWidth, int pHeight, ju pOptions) { super(pManager, pWidth, pHeight, pOptions); }
}
