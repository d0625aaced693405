package unnamed;

/**
 * Stands in for AndEngine: the scale modifier (ScaleModifier), readable name.
 */
public class ScaleEffect extends ColorTint {
	public ScaleEffect(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public ScaleEffect(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }
}
