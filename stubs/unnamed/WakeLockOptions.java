package unnamed;

/**
 * Stands in for AndEngine: the wake lock option (WakeLockOptions), readable name.
 */
public class WakeLockOptions extends eh {
	public static final WakeLockOptions SCREEN_ON = new WakeLockOptions("SCREEN_ON");

	protected WakeLockOptions(String pName) { super(pName); }
}
