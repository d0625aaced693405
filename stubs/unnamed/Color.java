package unnamed;

/**
 * Stands in for AndEngine: the atlas packer (BlackPawnTextureAtlasBuilder), under the name the app gives it.
 */
public class Color extends ks {
	public Color(int pSpacing, int pPadding, int pBorder) { super(pSpacing, pPadding, pBorder); }
}
