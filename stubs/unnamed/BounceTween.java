package unnamed;

/**
 * Stands in for AndEngine: the move-y modifier (MoveYModifier), readable name.
 */
public class BounceTween extends fc {
	public BounceTween(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public BounceTween(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }
}
