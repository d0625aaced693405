package unnamed;

/**
 * Stands in for AndEngine: an ease function (IEaseFunction singleton), quadratic ease-out.
 */
public class CardMoveEase extends EaseFunction {
	private static CardMoveEase instance;

	public static CardMoveEase a() {
		if (instance == null) instance = new CardMoveEase();
		return instance;
	}

	@Override
	public float interpolate(float current, float total) {
		float t = total <= 0 ? 1 : current / total;
		return t * (2 - t);
	}
}
