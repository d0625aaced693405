package unnamed;

/**
 * Stands in for AndEngine: the texture pack (TexturePack): its texture and its region library.
 */
public class pc {
	protected final TextureConfig texture;
	protected final pl library;

	public pc(TextureConfig pTexture, pl pLibrary) { texture = pTexture; library = pLibrary; }

	public TextureConfig a() { return texture; }
	public pl b() { return library; }
}
