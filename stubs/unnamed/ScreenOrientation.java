package unnamed;

/**
 * Stands in for AndEngine: the screen orientation (ScreenOrientation), readable name.
 */
public class ScreenOrientation extends ee {
	public static final ScreenOrientation LANDSCAPE_FIXED = new ScreenOrientation("LANDSCAPE_FIXED");

	protected ScreenOrientation(String pName) { super(pName); }
}
