package unnamed;

/**
 * Stands in for AndEngine: the buildable bitmap texture atlas (BuildableBitmapTextureAtlas), readable name.
 */
public class BitmapAtlas extends kb {
	public BitmapAtlas(ParserContext pManager, int pWidth, int pHeight) { super(pManager, pWidth, pHeight); }

	/** Packs the regions (build); fails when one is larger than the atlas. */
	public void fill(Color builder) throws AtlasException {
		try {
			a(new ks(builder.sourceSpacing, builder.sourcePadding, builder.atlasBorder));
		} catch (kx e) {
			throw new AtlasException(e.getMessage());
		}
	}
}
