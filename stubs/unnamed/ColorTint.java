package unnamed;

/**
 * Stands in for AndEngine: the scale modifier (ScaleModifier): duration, fromScale, toScale[, ease].
 */
public class ColorTint extends SingleValueTween {
	public ColorTint(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public ColorTint(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }

	@Override
	protected void setValue(ep item, float value) { item.setScale(value); }
}
