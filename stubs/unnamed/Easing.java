package unnamed;

/**
 * Stands in for AndEngine: an ease function (IEaseFunction singleton), linear; the base of the
 * others, as the app passes them where Easing is declared.
 */
public class Easing implements oz {
	private static Easing instance;

	public static Easing getInstance() {
		if (instance == null) instance = new Easing();
		return instance;
	}

	public static Easing linear() {
		if (instance == null) instance = new Easing();
		return instance;
	}

	@Override
	public float interpolate(float current, float total) {
		return total <= 0 ? 1 : current / total;
	}
}
