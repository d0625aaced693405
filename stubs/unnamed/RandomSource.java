package unnamed;

/**
 * Stands in for AndEngine: an ease function (IEaseFunction singleton), linear.
 */
public class RandomSource extends EaseFunction {
	private static RandomSource instance;

	public static RandomSource getInstance() {
		if (instance == null) instance = new RandomSource();
		return instance;
	}

	@Override
	public float interpolate(float current, float total) {
		return total <= 0 ? 1 : current / total;
	}
}
