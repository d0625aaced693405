package unnamed;

/**
 * Stands in for AndEngine: a move modifier given as duration, fromX, toX, fromY, toY and a sixth value that it does not use.
 */
public class Tween extends Effect {
	protected float fromX, toX, fromY, toY;

	public Tween(float pDuration, float pFromX, float pToX, float pFromY, float pToY, float pExtra) {
		super(pDuration, null);
		fromX = pFromX; toX = pToX; fromY = pFromY; toY = pToY;
	}

	@Override
	protected void apply(ep item) {
		float p = progress();
		item.setPosition(fromX + (toX - fromX) * p, fromY + (toY - fromY) * p);
	}
}
