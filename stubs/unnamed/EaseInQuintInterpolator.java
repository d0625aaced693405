package unnamed;

/**
 * Stands in for AndEngine: the quintic ease-in (EaseQuintIn).
 */
public class EaseInQuintInterpolator implements oz {
	private static EaseInQuintInterpolator instance;

	public static EaseInQuintInterpolator getInstance() {
		if (instance == null) instance = new EaseInQuintInterpolator();
		return instance;
	}

	public static float easeInQuint(float t) { return t * t * t * t * t; }

	@Override
	public float interpolate(float current, float total) { return easeInQuint(total <= 0 ? 1 : current / total); }
}
