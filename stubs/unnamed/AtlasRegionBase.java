package unnamed;

/**
 * Stands in for AndEngine: the texture region (TextureRegion) that a texture pack entry is.
 */
public class AtlasRegionBase extends Texture {
	public AtlasRegionBase(TextureConfig pTexture, int pX, int pY, int pWidth, int pHeight, boolean pRotated) {
		super(pTexture, pX, pY, pWidth, pHeight, 1, 1, pRotated);
	}
}
