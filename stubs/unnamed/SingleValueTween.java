package unnamed;

/**
 * Stands in for AndEngine: a single-value modifier (SingleValueSpanEntityModifier): from, to over the
 * duration; each update it sets the value on the entity and calls onValueChanged(value, entity).
 */
public abstract class SingleValueTween extends Effect {
	protected float from, to;

	protected SingleValueTween(float pDuration, float pFrom, float pTo, Interpolator pEase) {
		super(pDuration, pEase);
		from = pFrom; to = pTo;
	}

	public float getValue() { return from + (to - from) * progress(); }

	/** Starts again with new values. */
	public void a(float pDuration, float pFrom, float pTo) { duration = pDuration; from = pFrom; to = pTo; reset(); }

	@Override
	protected void apply(ep item) {
		float v = getValue();
		setValue(item, v);
		onValueChanged(v, (Object) item);
	}

	protected abstract void setValue(ep item, float value);
	protected void onValueChanged(float value, Object item) { onValueChanged(value, (GameEvent) item); }
	protected void onValueChanged(float value, GameEvent item) { }
}
