package unnamed;

/**
 * Stands in for AndEngine: the create-resources callback (OnCreateResourcesCallback): a() tells the activity the
 * resources are loaded, and it goes on to the scene hook.
 */
public abstract class mf {
	private boolean done;

	/** What the activity does next; called once. */
	protected abstract void proceed();

	public void a() {
		if (done) return;
		done = true;
		proceed();
	}

	public void onCreateResourcesFinished() { a(); }

	public void onResourcesLoaded() { a(); }
}
