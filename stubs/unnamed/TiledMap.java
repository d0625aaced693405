package unnamed;

import java.util.ArrayList;

/**
 * Stands in for AndEngine: the TMX map (TMXTiledMap): an entity the map's size in pixels (tiles times tile
 * size), with its object groups.
 */
public class TiledMap extends Entity {
	protected int offsetX, offsetY;
	protected final ArrayList<MapLayer> objectGroups = new ArrayList<MapLayer>();

	public TiledMap(int pColumns, int pRows, int pTileWidth, int pTileHeight) {
		setSize(pColumns * pTileWidth, pRows * pTileHeight);
	}

	public ArrayList<MapLayer> getObjectGroups() { return objectGroups; }
	public void setOffset(int x, int y) { offsetX = x; offsetY = y; }
	/** Scales the map so that it is the given width wide. */
	public void setTargetWidth(float w) { if (width > 0) setScale(w / width); }
}
