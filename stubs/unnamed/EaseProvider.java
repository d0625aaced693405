package unnamed;

/**
 * Stands in for AndEngine: an ease function (IEaseFunction singleton), linear.
 */
public class EaseProvider extends EaseFunction {
	private static EaseProvider instance;

	public static EaseProvider getInstance() {
		if (instance == null) instance = new EaseProvider();
		return instance;
	}

	@Override
	public float interpolate(float current, float total) {
		return total <= 0 ? 1 : current / total;
	}
}
