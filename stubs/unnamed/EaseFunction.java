package unnamed;

/**
 * Stands in for AndEngine: an ease function (IEaseFunction singleton), linear.
 */
public class EaseFunction extends Easing {
	private static EaseFunction instance;

	public static EaseFunction getInstance() {
		if (instance == null) instance = new EaseFunction();
		return instance;
	}

	@Override
	public float interpolate(float current, float total) {
		return total <= 0 ? 1 : current / total;
	}
}
