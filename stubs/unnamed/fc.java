package unnamed;

/**
 * Stands in for AndEngine: the move-y modifier (MoveYModifier): duration, fromY, toY.
 */
public class fc extends SingleValueTween {
	public fc(float pDuration, float pFrom, float pTo) { super(pDuration, pFrom, pTo, null); }

	public fc(float pDuration, float pFrom, float pTo, Interpolator pEase) { super(pDuration, pFrom, pTo, pEase); }

	@Override
	protected void setValue(ep item, float value) { item.setY(value); }
}
