package unnamed;

/**
 * Stands in for AndEngine: the rectangle (Rectangle): a coloured box of the given size.
 */
public class fp extends gb {
	public fp(float pX, float pY, float pWidth, float pHeight, GameEnvironment pVbom) {
		super(pX, pY, pWidth, pHeight, pVbom);
	}

	/** True when the two rectangles' scene bounds overlap. */
	public boolean collidesWith(ep other) {
		float[] a = getSceneCenterCoordinates(), b = other.getSceneCenterCoordinates();
		return Math.abs(a[0] - b[0]) * 2 <= Math.abs(getScaledWidth()) + Math.abs(other.getScaledWidth())
				&& Math.abs(a[1] - b[1]) * 2 <= Math.abs(getScaledHeight()) + Math.abs(other.getScaledHeight());
	}

	public boolean a(fp other) { return collidesWith(other); }
}
