package unnamed;

/**
 * Stands in for AndEngine: the sprite (Sprite, also TiledSprite): a box the size of its texture region (one tile of it),
 * keeping the current tile index.
 */
public class gj extends gb {
	protected SpriteRegion region;

	public gj(float pX, float pY, SpriteRegion pRegion, GameEnvironment pVbom) {
		super(pX, pY, pRegion == null ? 0 : pRegion.getWidth(), pRegion == null ? 0 : pRegion.getHeight(), pVbom);
		region = pRegion;
	}

	public SpriteRegion getTextureRegion() { return region; }
	public GameEnvironment ak() { return vbom; }

	public int getTileCount() { return region instanceof Texture ? Math.max(1, ((Texture) region).getTileCount()) : 1; }
	public int am() { return getTileCount(); }
	/** The tile index under its two names: the readable ones reach an override of al() / c(int). */
	public int al() { return tileIndex; }
	public int getCurrentTileIndex() { return al(); }
	public int getTileIndex() { return al(); }
	public void c(int index) { tileIndex = index; }
	public void setCurrentTileIndex(int index) { c(index); }
	public void setTileIndex(int index) { c(index); }
	public void setFrame(int index) { c(index); }
	public void setIndex(int index) { c(index); }
}
