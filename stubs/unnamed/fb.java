package unnamed;

/**
 * Stands in for AndEngine: the move-x modifier (MoveXModifier), obfuscated name.
 */
public class fb extends Cell {
	public fb(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public fb(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }
}
