package unnamed;

/**
 * Stands in for AndEngine: the alpha modifier (AlphaModifier): duration, fromAlpha, toAlpha.
 */
public class es extends SingleValueTween {
	public es(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public es(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }

	@Override
	protected void setValue(ep item, float value) { item.setAlpha(value); }
}
