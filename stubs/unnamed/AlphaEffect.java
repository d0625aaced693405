package unnamed;

/**
 * Stands in for AndEngine: the alpha modifier (AlphaModifier), readable name.
 */
public class AlphaEffect extends es {
	public AlphaEffect(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public AlphaEffect(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }
}
