package unnamed;

/**
 * Stands in for AndEngine: the populate-scene callback (OnPopulateSceneCallback): a() tells the activity the scene
 * is populated, and the engine starts.
 */
public abstract class mh {
	private boolean done;

	/** What the activity does next; called once. */
	protected abstract void proceed();

	public void a() {
		if (done) return;
		done = true;
		proceed();
	}

	public void onPopulateSceneFinished() { a(); }

	public void onPopulated() { a(); }
}
