package unnamed;

import java.util.ArrayList;

/**
 * Stands in for AndEngine: the buildable bitmap texture atlas (BuildableBitmapTextureAtlas): regions are added
 * first and packed by build(builder); packing here only checks that each fits the atlas.
 */
public class kb extends jz {
	protected final ArrayList<Texture> regions = new ArrayList<Texture>();

	public kb(ParserContext pManager, int pWidth, int pHeight) { super(pManager, pWidth, pHeight); }

	public kb(ParserContext pManager, int pWidth, int pHeight, ju pOptions) { super(pManager, pWidth, pHeight, pOptions); }

	void addRegion(Texture region) { regions.add(region); }

	/** Packs the regions; fails when one is larger than the atlas. */
	public void a(ks builder) throws kx {
		// Builder spacing, padding and border are ignored here; AndEngine packs with them.
		for (Texture r : regions) {
			if (r.regionWidth > width || r.regionHeight > height) {
				throw new kx("region of " + r.regionWidth + "x" + r.regionHeight + " does not fit " + width + "x" + height);
			}
		}
	}
}
