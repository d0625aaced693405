package unnamed;

/**
 * Stands in for AndEngine: the path modifier (PathModifier): it moves the entity along the path's points,
 * each stretch taking its share of the duration by length.
 */
public class PathTween extends Effect {
	protected final Path path;

	public PathTween(float pDuration, Path pPath) { this(pDuration, pPath, null); }

	public PathTween(float pDuration, Path pPath, Interpolator pEase) {
		super(pDuration, pEase);
		path = pPath;
	}

	protected final void dispatchBettingClosed(Object item) { }
	protected final void dispatchSpinStart(Object item) { }

	@Override
	protected void apply(ep item) {
		int n = path.getSize();
		if (n == 0) return;
		float total = path.getLength(), at = total * progress();
		for (int k = 1; k < n; k++) {
			float seg = (float) Math.hypot(path.xs[k] - path.xs[k - 1], path.ys[k] - path.ys[k - 1]);
			if (at <= seg || k == n - 1) {
				float f = seg == 0 ? 1 : Math.min(1, at / seg);
				item.setPosition(path.xs[k - 1] + (path.xs[k] - path.xs[k - 1]) * f, path.ys[k - 1] + (path.ys[k] - path.ys[k - 1]) * f);
				return;
			}
			at -= seg;
		}
		item.setPosition(path.xs[0], path.ys[0]);
	}
}
