package unnamed;

/**
 * Stands in for AndEngine: the move-x modifier (MoveXModifier): duration, fromX, toX.
 */
public class Cell extends SingleValueTween {
	public Cell(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public Cell(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }

	@Override
	protected void setValue(ep item, float value) { item.setX(value); }
}
