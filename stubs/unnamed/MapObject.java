package unnamed;

/**
 * Stands in for AndEngine: a TMX object (TMXObject): its position and height as the map gives them.
 */
public class MapObject {
	protected final int x, y, height;

	public MapObject(int pX, int pY, int pWidth, int pHeight, String pName, String pType) {
		x = pX; y = pY; height = pHeight;
	}

	public int getX() { return x; }
	public int getY() { return y; }
	public int getHeight() { return height; }
}
