package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.di;
import unnamed.dn;
import unnamed.fx;
import unnamed.lz;

/**
 * Every scene takes its engine, activity and camera from the BanCaResources singleton.
 */
public abstract class BaseBanCaScene extends fx {
	public static float sceneWidth = BanCaActivity.designWidth, sceneHeight = 800;

	protected BanCaResources resources;

	protected di engine;
	protected BanCaActivity activity;
	protected lz vertexBufferManager;
	protected dn camera;

	public BaseBanCaScene() {
		resources = BanCaResources.getInstance();
		
		engine = resources.engine;
		activity = resources.activity;
		vertexBufferManager = resources.vertexBufferManager;
		camera = resources.camera;
		
		// initScene runs inside the constructor, before any subclass field initialisers, so it
		// must not rely on them.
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
