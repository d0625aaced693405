package unnamed;

/**
 * Stands in for AndEngine: the quintic ease-in (EaseQuintIn).
 */
public class EaseInQuintInterpolator implements oz {
	public static float easeInQuint(float t) { return t * t * t * t * t; }

	@Override
	public float interpolate(float current, float total) { return easeInQuint(total <= 0 ? 1 : current / total); }
}
