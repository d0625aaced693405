package unnamed;

/**
 * Stands in for AndEngine: the create-scene callback (OnCreateSceneCallback): a(scene) hands the activity its scene,
 * and it goes on to the populate hook.
 */
public abstract class mg {
	private boolean done;

	/** What the activity does next; called once. */
	protected abstract void proceed(GameScene scene);

	public void a(GameScene scene) {
		if (done) return;
		done = true;
		proceed(scene);
	}

	public void onCreateSceneFinished(GameScene scene) { a(scene); }

	public void onSceneCreated(GameScene scene) { a(scene); }
}
