package unnamed;

/**
 * Stands in for AndEngine: the rotation modifier (RotationModifier), obfuscated name.
 */
public class fj extends RotateEffect {
	public fj(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public fj(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }
}
