package unnamed;

import java.util.HashMap;

/**
 * Stands in for AndEngine: a TMX object (TMXObject): position, size, name, type and properties as the map gives them.
 */
public class MapObject {
	protected final int x, y, width, height;
	protected final String name, type;
	protected final HashMap<String, String> properties = new HashMap<String, String>();

	public MapObject(int pX, int pY, int pWidth, int pHeight, String pName, String pType) {
		x = pX; y = pY; width = pWidth; height = pHeight; name = pName; type = pType;
	}

	public int getX() { return x; }
	public int getY() { return y; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public String getName() { return name; }
	public String getType() { return type; }
	public HashMap<String, String> getProperties() { return properties; }
	public String getProperty(String key) { return properties.get(key); }
}
