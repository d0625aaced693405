package unnamed;

/**
 * Stands in for AndEngine: the path of a path modifier (PathModifier.Path): its points.
 */
public class Path {
	public final float[] xs, ys;

	public Path(float[] pXs, float[] pYs) { xs = pXs; ys = pYs; }

	public int getSize() { return Math.min(xs.length, ys.length); }

	public float getLength() {
		float len = 0;
		for (int k = 1; k < getSize(); k++) len += (float) Math.hypot(xs[k] - xs[k - 1], ys[k] - ys[k - 1]);
		return len;
	}
}
