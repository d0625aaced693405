package unnamed;

/**
 * Stands in for AndEngine: an ease function (IEaseFunction singleton), quadratic ease-in-out.
 */
public class TimingCurve extends EaseFunction {
	private static TimingCurve instance;

	public static TimingCurve getInstance() {
		if (instance == null) instance = new TimingCurve();
		return instance;
	}

	@Override
	public float interpolate(float current, float total) {
		float t = total <= 0 ? 1 : current / total;
		return t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t;
	}
}
