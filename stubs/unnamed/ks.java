package unnamed;

/**
 * Stands in for AndEngine: the atlas packer (BlackPawnTextureAtlasBuilder): its spacing, padding and border.
 */
public class ks {
	public final int sourceSpacing, sourcePadding, atlasBorder;

	public ks(int pSpacing, int pPadding, int pBorder) { sourceSpacing = pSpacing; sourcePadding = pPadding; atlasBorder = pBorder; }
}
