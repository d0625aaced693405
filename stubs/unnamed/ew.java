package unnamed;

/**
 * Stands in for AndEngine: the entity modifier (IEntityModifier).
 */
public abstract class ew extends Modifier {
	protected ew(float pDuration, Interpolator pEase) { super(pDuration, pEase); }
}
