package unnamed;

/**
 * Stands in for AndEngine: the tiled texture region (TiledTextureRegion), obfuscated name.
 */
public class lu extends Texture {
	public lu(TextureConfig pTexture, float pX, float pY, float pWidth, float pHeight, int pColumns, int pRows, boolean pRotated) {
		super(pTexture, pX, pY, pWidth, pHeight, pColumns, pRows, pRotated);
	}

	/** A region of the texture at x, y of the given size, split into columns x rows tiles. */
	public static lu a(TextureConfig pTexture, int pX, int pY, int pWidth, int pHeight, int pColumns, int pRows, boolean pRotated) {
		return new lu(pTexture, pX, pY, pWidth, pHeight, pColumns, pRows, pRotated);
	}
}
