package unnamed;

/**
 * Stands in for AndEngine: the scale-at modifier (ScaleAtModifier): duration, fromX, toX, fromY, toY, centreX, centreY.
 */
public class ScaleTween extends ColorTint {
	protected float fromY, toY, centerX, centerY;

	public ScaleTween(float pDuration, float pFromX, float pToX, float pFromY, float pToY, float pCenterX, float pCenterY) {
		super(pDuration, pFromX, pToX);
		fromY = pFromY; toY = pToY; centerX = pCenterX; centerY = pCenterY;
	}

	@Override
	protected void setValue(ep item, float value) {
		float p = progress();
		item.setScaleCenter(centerX, centerY);
		item.setScale(value, fromY + (toY - fromY) * p);
	}
}
