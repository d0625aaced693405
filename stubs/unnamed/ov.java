package unnamed;

/**
 * Stands in for AndEngine: an ease function (IEaseFunction singleton), linear.
 */
public class ov extends EaseFunction {
	private static ov instance;

	public static ov a() {
		if (instance == null) instance = new ov();
		return instance;
	}

	@Override
	public float interpolate(float current, float total) {
		// A zero duration gives 1 here; AndEngine divides without this guard.
		return total <= 0 ? 1 : current / total;
	}
}
