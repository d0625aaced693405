package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stands in for AndEngine: a TMX object group (TMXObjectGroup), or a tile layer: its name, objects and properties.
 */
public class MapLayer {
	protected final String name;
	protected final int width, height;
	protected final ArrayList<MapObject> objects = new ArrayList<MapObject>();
	protected final HashMap<String, String> properties = new HashMap<String, String>();

	public MapLayer(String pName, int pWidth, int pHeight) { name = pName; width = pWidth; height = pHeight; }

	public String getName() { return name; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public ArrayList<MapObject> getObjects() { return objects; }
	public ArrayList<MapObject> getTMXObjects() { return objects; }
	public HashMap<String, String> getProperties() { return properties; }
	public String getProperty(String key) { return properties.get(key); }
}
