package unnamed;

/**
 * Stands in for AndEngine: an ease function (IEaseFunction singleton), quadratic ease-in.
 */
public class op extends EaseFunction {
	private static op instance;

	public static op a() {
		if (instance == null) instance = new op();
		return instance;
	}

	@Override
	public float interpolate(float current, float total) {
		// A zero duration gives 1 here; AndEngine divides without this guard.
		float t = total <= 0 ? 1 : current / total;
		return t * t;
	}
}
