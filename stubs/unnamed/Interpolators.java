package unnamed;

/**
 * Stands in for AndEngine: an ease function (IEaseFunction singleton), quadratic ease-out.
 */
public class Interpolators extends EaseFunction {
	private static Interpolators instance;

	public static Interpolators create() {
		if (instance == null) instance = new Interpolators();
		return instance;
	}

	@Override
	public float interpolate(float current, float total) {
		float t = total <= 0 ? 1 : current / total;
		return t * (2 - t);
	}
}
