package unnamed;

/**
 * Stands in for AndEngine: the modifier (IModifier), as modifier listeners receive it.
 */
public abstract class Modifier extends TimedItem {
	protected Modifier(float pDuration, Interpolator pEase) { super(pDuration, pEase); }
}
