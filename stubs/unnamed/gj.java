package unnamed;

/**
 * Stands in for AndEngine: the sprite (Sprite, also TiledSprite): a box the size of its texture region (one tile of it),
 * keeping the current tile index.
 */
public class gj extends gb {
	protected Texture region;

	public gj(float pX, float pY, Texture pRegion, GameEnvironment pVbom) {
		super(pX, pY, pRegion == null ? 0 : pRegion.getWidth(), pRegion == null ? 0 : pRegion.getHeight(), pVbom);
		region = pRegion;
	}

	public Texture getTextureRegion() { return region; }
	public GameEnvironment ak() { return vbom; }

	public int getTileCount() { return region == null ? 1 : Math.max(1, region.getTileCount()); }
	public int am() { return getTileCount(); }
	public int getCurrentTileIndex() { return tileIndex; }
	public int getTileIndex() { return tileIndex; }
	public int al() { return tileIndex; }
	public void setCurrentTileIndex(int index) { tileIndex = index; }
	public void c(int index) { setCurrentTileIndex(index); }
	public void setTileIndex(int index) { setCurrentTileIndex(index); }
	public void setFrame(int index) { setCurrentTileIndex(index); }
	public void setIndex(int index) { setCurrentTileIndex(index); }
}
