package unnamed;

/**
 * Stands in for AndEngine: the alpha modifier (AlphaModifier), readable name.
 */
public class TweenEffect extends es {
	public TweenEffect(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public TweenEffect(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }
}
