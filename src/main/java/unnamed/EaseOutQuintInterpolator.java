/*
 * Ease-out quintic curve (v-1)^5+1 on the fraction current/total; for example, 0.5 gives 0.96875.
 */
package unnamed;

public class EaseOutQuintInterpolator implements Interpolator {

	public static float easeOutQuint(float value) {
		return (value - 1) * (value - 1) * (value - 1) * (value - 1) * (value - 1) + 1;
	}

	@Override
	public float interpolate(float current, float total) {
		float value = current / total;

		return easeOutQuint(value);
	}
}
