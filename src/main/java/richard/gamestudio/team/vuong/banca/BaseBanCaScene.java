/*
 * Base for the game's scenes. The constructor copies the shared engine, activity, buffer manager
 * and camera from BanCaResources and then calls initScene, so subclasses can use them there.
 * Because initScene runs inside this constructor, a subclass's own field initialisers have not run
 * yet when it executes.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ResourceConfig;
import unnamed.dn;
import unnamed.Scene;
import unnamed.GameEnvironment;

public abstract class BaseBanCaScene extends Scene {
	public static float sceneWidth = BanCaActivity.designWidth, sceneHeight = 800;

	protected BanCaResources resources;

	protected ResourceConfig engine;
	protected BanCaActivity activity;
	protected GameEnvironment vertexBufferManager;
	protected dn camera;

	public BaseBanCaScene() {
		resources = BanCaResources.getInstance();
		
		engine = resources.engine;
		activity = resources.activity;
		vertexBufferManager = resources.vertexBufferManager;
		camera = resources.camera;
		
		this.initScene();
	}
	
	public abstract void initScene();
	
	public void logInfo(String message) {
		BaseStudioActivity.showShortToast(message);
	}

	public void logWarning(String message) {
		BaseStudioActivity.showLongToast(message);
	}
}
