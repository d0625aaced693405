package unnamed;

/**
 * Stands in for AndEngine: the rotation modifier (RotationModifier): duration, fromDegrees, toDegrees[, ease].
 */
public class RotateEffect extends SingleValueTween {
	public RotateEffect(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public RotateEffect(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }

	@Override
	protected void setValue(ep item, float value) { item.setRotation(value); }
}
