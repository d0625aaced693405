/*
 * Shared easing that applies ease-in quint over the first half of progress and ease-out quint over
 * the second, each scaled into half of the output.
 */
package unnamed;

public class EaseInOutInterpolator implements Interpolator {
	private static EaseInOutInterpolator instance = null;

	public static EaseInOutInterpolator getInstance() {
		if( instance == null )
			instance = new EaseInOutInterpolator();
		return instance;
	}

	private EaseInOutInterpolator() {
	}

	@Override
	public float interpolate(float current, float total) {
		float value = current / total;

		if ( value < 0.5f )
			return EaseInQuintInterpolator.easeInQuint(value * 2) * 0.5f;

		// At value 0.5 the argument is 0 and easeOutQuint(0) is 0, so the output is 0.5, meeting
		// the first half.
		return EaseOutQuintInterpolator.easeOutQuint( 2 * value - 1 ) * 0.5f + 0.5f;
	}
}
