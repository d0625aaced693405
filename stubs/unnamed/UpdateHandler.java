package unnamed;

/**
 * Stands in for AndEngine: the update handler (IUpdateHandler): the engine and every entity call
 * onUpdate(seconds) on their registered handlers each frame.
 */
public interface UpdateHandler {
	void onUpdate(float seconds);

	void reset();
}
