package unnamed;

/**
 * Stands in for AndEngine: the screen orientation (ScreenOrientation), readable name.
 */
public class ScreenOrientationMode extends ee {
	public static final ScreenOrientationMode LANDSCAPE_FIXED = new ScreenOrientationMode("LANDSCAPE_FIXED");

	protected ScreenOrientationMode(String pName) { super(pName); }
}
