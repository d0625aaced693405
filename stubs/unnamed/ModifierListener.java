package unnamed;

/**
 * Stands in for AndEngine: the modifier listener (IModifierListener): onStarted(modifier,
 * entity) when the modifier starts and onComplete(modifier, entity) when it finishes.
 */
public interface ModifierListener {
	void onStarted(Modifier modifier, Object item);

	void onComplete(Modifier modifier, Object item);
}
