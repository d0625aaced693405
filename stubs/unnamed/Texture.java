package unnamed;

/**
 * Stands in for AndEngine: the texture region (ITextureRegion/ITiledTextureRegion/TextureRegion), kept name of
 * its group (also lr, lq, TextureRegion, ImageRegion, TiledImageRegion, ActionSprite): a
 * rectangle of a texture, split into columns x rows tiles. Its width and height are those of
 * one tile: the region's size divided by the tile grid.
 */
public class Texture extends SpriteRegion {
	protected TextureConfig texture;
	protected float textureX, textureY, regionWidth, regionHeight;
	protected int columns = 1, rows = 1;
	protected boolean rotated;

	public Texture(TextureConfig pTexture, float pX, float pY, float pWidth, float pHeight) {
		this(pTexture, pX, pY, pWidth, pHeight, 1, 1, false);
	}

	public Texture(TextureConfig pTexture, float pX, float pY, float pWidth, float pHeight, int pColumns, int pRows, boolean pRotated) {
		texture = pTexture;
		textureX = pX; textureY = pY; regionWidth = pWidth; regionHeight = pHeight;
		columns = Math.max(1, pColumns);
		rows = Math.max(1, pRows);
		rotated = pRotated;
	}

	@Override
	public float getWidth() { return regionWidth / columns; }
	@Override
	public float getHeight() { return regionHeight / rows; }
	public int b() { return (int) getWidth(); }
	public int c() { return (int) getHeight(); }
	public int getTileCount() { return columns * rows; }
}
