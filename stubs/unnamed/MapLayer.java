package unnamed;

import java.util.ArrayList;

/**
 * Stands in for AndEngine: a TMX object group (TMXObjectGroup), or a tile layer: its name and objects.
 */
public class MapLayer {
	protected final String name;
	protected final ArrayList<MapObject> objects = new ArrayList<MapObject>();

	public MapLayer(String pName, int pWidth, int pHeight) { name = pName; }

	public String getName() { return name; }
	public ArrayList<MapObject> getObjects() { return objects; }
}
