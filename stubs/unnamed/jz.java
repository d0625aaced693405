package unnamed;

import java.util.ArrayList;

/**
 * Stands in for AndEngine: the bitmap texture atlas (BitmapTextureAtlas): a texture of the given size that
 * atlas sources are placed on.
 */
public class jz extends TextureConfig {
	protected final ArrayList<BaseBitmapSource> sources = new ArrayList<BaseBitmapSource>();

	public jz(ParserContext pManager, int pWidth, int pHeight) { this(pManager, pWidth, pHeight, null); }

	public jz(ParserContext pManager, int pWidth, int pHeight, ju pOptions) { super(pManager, pWidth, pHeight, pOptions); }

	public void addTextureAtlasSource(BaseBitmapSource source, int pX, int pY) {
		// No bounds check here; AndEngine throws for a source placed outside the atlas.
		source.x = pX;
		source.y = pY;
		sources.add(source);
	}
	public void a(BaseBitmapSource source, int pX, int pY) { addTextureAtlasSource(source, pX, pY); }
	public void addSource(BaseBitmapSource source, int pX, int pY) { addTextureAtlasSource(source, pX, pY); }
}
