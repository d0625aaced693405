package unnamed;

/**
 * Stands in for AndEngine: the move modifier (MoveModifier): duration, fromX, fromY, toX, toY[, ease].
 */
public class LinearTween extends Effect {
	protected float fromX, fromY, toX, toY;

	public LinearTween(float pDuration, float pFromX, float pFromY, float pToX, float pToY) {
		this(pDuration, pFromX, pFromY, pToX, pToY, null);
	}

	/**
	 * Takes the start point, then the end point, unlike AndEngine's MoveModifier, which takes
	 * fromX, toX, fromY, toY.
	 */
	public LinearTween(float pDuration, float pFromX, float pFromY, float pToX, float pToY, Interpolator pEase) {
		super(pDuration, pEase);
		fromX = pFromX; fromY = pFromY; toX = pToX; toY = pToY;
	}

	public float getX() { return fromX + (toX - fromX) * progress(); }
	public float getY() { return fromY + (toY - fromY) * progress(); }

	@Override
	protected void apply(ep item) { item.setPosition(getX(), getY()); }
}
