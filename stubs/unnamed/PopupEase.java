package unnamed;

/**
 * Stands in for AndEngine: an ease function (IEaseFunction singleton), quadratic ease-out.
 */
public class PopupEase extends EaseFunction {
	private static PopupEase instance;

	public static PopupEase a() {
		if (instance == null) instance = new PopupEase();
		return instance;
	}

	@Override
	public float interpolate(float current, float total) {
		float t = total <= 0 ? 1 : current / total;
		return t * (2 - t);
	}
}
