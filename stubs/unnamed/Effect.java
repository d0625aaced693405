package unnamed;

/**
 * Stands in for AndEngine: the entity modifier (IEntityModifier), readable name. Besides the hooks of
 * TimedItem it keeps, final, the readable spellings that subclasses call through super; the
 * engine calls only b/c (override those).
 */
public abstract class Effect extends ew {
	protected Effect(float pDuration, Interpolator pEase) { super(pDuration, pEase); }

	protected final void onStarted(GameEvent item) { }
	protected final void onStart(GameEvent item) { }
	protected void onFinished(GameEvent item) { }
	protected final void onComplete(GameEvent item) { }
	protected final void onEnd(GameEvent item) { }
	protected final void onModifierFinished(GameEvent item) { }
	protected final void dispatch(GameEvent item) { }
	protected final void onEvent(GameEvent item) { }
	protected final void dispatchAnimStart(Object item) { }
	protected final void dispatchAnimEnd(Object item) { }
	protected final void onUpdate(float seconds, GameEvent item) { if (item != null) apply(item); }
	protected final void onTick(float seconds, GameEvent item) { if (item != null) apply(item); }
}
