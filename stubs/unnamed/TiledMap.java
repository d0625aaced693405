package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stands in for AndEngine: the TMX map (TMXTiledMap): an entity the map's size in pixels (tiles times tile
 * size), with its tile layers, object groups and properties.
 */
public class TiledMap extends Entity {
	protected int tileColumns, tileRows, tileWidth, tileHeight, offsetX, offsetY;
	protected final ArrayList<MapLayer> layers = new ArrayList<MapLayer>();
	protected final ArrayList<MapLayer> objectGroups = new ArrayList<MapLayer>();
	protected final HashMap<String, String> properties = new HashMap<String, String>();

	public TiledMap(int pColumns, int pRows, int pTileWidth, int pTileHeight) {
		tileColumns = pColumns; tileRows = pRows; tileWidth = pTileWidth; tileHeight = pTileHeight;
		setSize(pColumns * pTileWidth, pRows * pTileHeight);
	}

	public int getTileColumns() { return tileColumns; }
	public int getTileRows() { return tileRows; }
	public int getTileWidth() { return tileWidth; }
	public int getTileHeight() { return tileHeight; }
	public ArrayList<MapLayer> getLayers() { return layers; }
	public ArrayList<MapLayer> getTMXLayers() { return layers; }
	public ArrayList<MapLayer> getObjectGroups() { return objectGroups; }
	public ArrayList<MapLayer> getTMXObjectGroups() { return objectGroups; }
	public HashMap<String, String> getProperties() { return properties; }
	public void setOffset(int x, int y) { offsetX = x; offsetY = y; }
	/** Scales the map so that it is the given width wide. */
	public void setTargetWidth(float w) { if (width > 0) setScale(w / width); }
}
