package unnamed;

/**
 * Stands in for AndEngine: the scale modifier (ScaleModifier), obfuscated name.
 */
public class fl extends ColorTint {
	public fl(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public fl(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }
}
