package unnamed;

/**
 * Stands in for AndEngine: the move-y modifier (MoveYModifier), readable name.
 */
public class VerticalCell extends fc {
	public VerticalCell(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public VerticalCell(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }
}
