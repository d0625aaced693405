package org.andengine.ui.activity;

import java.io.IOException;

import unnamed.OnCreateResourcesCallback;
import unnamed.OnCreateSceneCallback;
import unnamed.Scene;

/**
 * Stands in for AndEngine: the simple game activity (SimpleBaseGameActivity). Its resources
 * hook is onCreateResources() and its scene hook returns the scene, onCreateScene(); the
 * callbacks are called for it.
 */
public abstract class SimpleBaseGameActivity extends BaseGameActivity {
	@Override
	public void onCreateResources(OnCreateResourcesCallback callback) throws IOException {
		onCreateResources();
		callback.a();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback callback) {
		callback.a(onCreateScene());
	}

	/**
	 * This is empty here but abstract in AndEngine.
	 */
	protected void onCreateResources() throws IOException { }

	protected Scene onCreateScene() { return new Scene(); }
}
