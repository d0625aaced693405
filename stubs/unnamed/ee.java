package unnamed;

/**
 * Stands in for AndEngine: the screen orientation (ScreenOrientation).
 */
public class ee {
	public static final ee LANDSCAPE_FIXED = new ee("LANDSCAPE_FIXED");
	public final String name;

	protected ee(String pName) { name = pName; }

	@Override
	public String toString() { return name; }
}
