package unnamed;

/**
 * Stands in for AndEngine: an ease function (IEaseFunction singleton), linear.
 */
public class RandomSource2 extends EaseFunction {
	private static RandomSource2 instance;

	public static RandomSource2 getInstance() {
		if (instance == null) instance = new RandomSource2();
		return instance;
	}

	@Override
	public float interpolate(float current, float total) {
		return total <= 0 ? 1 : current / total;
	}
}
