package unnamed;

/**
 * Stands in for AndEngine: the entity modifier (IEntityModifier), readable name. Besides the hooks of
 * TimedItem it keeps the readable spellings that subclasses call through super; they do
 * what the kept hooks do.
 */
public abstract class Effect extends ew {
	protected Effect(float pDuration, Interpolator pEase) { super(pDuration, pEase); }

	protected void onStarted(Object item) { }
	protected void onStarted(GameEvent item) { }
	protected void onStart(GameEvent item) { }
	protected void onFinished(Object item) { }
	protected void onFinished(GameEvent item) { }
	protected void onComplete(GameEvent item) { }
	protected void onEnd(GameEvent item) { }
	protected void onModifierFinished(GameEvent item) { }
	protected void dispatch(Object item) { }
	protected void dispatch(GameEvent item) { }
	protected void onEvent(Object item) { }
	protected void onEvent(GameEvent item) { }
	protected void dispatchAnimStart(Object item) { }
	protected void dispatchAnimEnd(Object item) { }
	protected void onUpdate(float seconds, GameEvent item) { if (item != null) apply(item); }
	protected void onTick(float seconds, GameEvent item) { if (item != null) apply(item); }
}
