package unnamed;

/**
 * Stands in for AndEngine: the wake lock option (WakeLockOptions), readable name.
 */
public class WakeLockMode extends eh {
	public static final WakeLockMode SCREEN_ON = new WakeLockMode("SCREEN_ON");

	protected WakeLockMode(String pName) { super(pName); }
}
