package unnamed;

/**
 * Stands in for AndEngine: the wake lock option (WakeLockOptions).
 */
public class eh {
	public static final eh SCREEN_ON = new eh("SCREEN_ON");
	public final String name;

	protected eh(String pName) { name = pName; }

	@Override
	public String toString() { return name; }
}
