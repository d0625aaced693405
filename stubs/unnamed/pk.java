package unnamed;

/**
 * Stands in for AndEngine: the texture pack region (TexturePackTextureRegion): id and the XML's sizes.
 */
public class pk extends Texture {
	protected final int id;

	/**
	 * pSource is dropped here, while AndEngine's region keeps it as its source.
	 */
	public pk(TextureConfig pTexture, int pX, int pY, int pWidth, int pHeight, int pId, String pSource, boolean pRotated) {
		super(pTexture, pX, pY, pWidth, pHeight, 1, 1, pRotated);
		id = pId;
	}

	public TextureConfig a() { return texture; }
	public int i() { return (int) textureX; }
	public int j() { return (int) textureY; }
	public boolean h() { return rotated; }
	public int getId() { return id; }
}
