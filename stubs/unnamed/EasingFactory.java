package unnamed;

/**
 * Stands in for AndEngine: an ease function (IEaseFunction singleton), linear.
 */
public class EasingFactory extends EaseFunction {
	private static EasingFactory instance;

	public static EasingFactory getInstance() {
		if (instance == null) instance = new EasingFactory();
		return instance;
	}

	public static Easing defaultEasing() { return Easing.getInstance(); }

	@Override
	public float interpolate(float current, float total) {
		return total <= 0 ? 1 : current / total;
	}
}
