/*
 * Sets up the landscape game activity: it fixes the camera height at 800 and derives the width
 * from the screen ratio, then loads the shared BanCaResources and creates the BanCaGame scene. It
 * also routes the back key and the exit button out of the game, and mutes or restores every game
 * sound on pause and restart.
 */
package richard.gamestudio.team.vuong.banca;

import android.os.Bundle;
import android.util.DisplayMetrics;

import org.andengine.ui.activity.BaseGameActivity;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.NetworkClient;
import richard.gamestudio.engine.PreferenceStore;

import unnamed.ResourceConfig;
import unnamed.dm;
import unnamed.dn;
import unnamed.dr;
import unnamed.eb;
import unnamed.ee;
import unnamed.eh;
import unnamed.ej;
import unnamed.Scene;
import unnamed.GameEnvironment;
import unnamed.mf;
import unnamed.mg;
import unnamed.mh;
import unnamed.PlayerInfo;

public class BanCaActivity extends BaseGameActivity {
	public static int screenWidth;
	public static int screenHeight;
	public static int designWidth = 1060;
	/**
	 * Passed with the options when the resource config is built.
	 */
	public static int baseBet = 60;

	@Override
	public eb a() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
    	screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // Swaps the two sides if the device reports portrait, so the width is always the longer
        // side.
        if(screenWidth < screenHeight) {
        	int temp = screenWidth;
        	screenWidth = screenHeight;
        	screenHeight = temp;
        }
        // Landscape camera with a fixed height of 800 and a width matching the screen ratio
        designWidth = ((screenWidth * 800)/screenHeight);
		camera = new dn(0, 0, designWidth, 800);
		// Replaces the pixel size with the camera size, so classes such as Animal and BetColumn
		// that read these statics work in camera units.
		screenWidth = designWidth;
        screenHeight = 800;
		
	    eb opts = new eb(true, ee.LANDSCAPE_FIXED, new ej(), camera);
		
		opts.d().b(true).a(true);
		opts.a(eh.SCREEN_ON);
		opts.c().a(true);
		return opts;
	}
	
	@Override
	public ResourceConfig a(eb options) 
	{
		return new dm(options, baseBet);	
	}
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		
		// Reuses the activity-wide dialog and client held by BaseStudioActivity instead of
		// creating new ones.
		BaseStudioActivity.activity = this;
		studioHelper = BaseStudioActivity.dialog;
		connection = BaseStudioActivity.client;
	}

	@Override
  	public void onBackPressed() 
	{		
  		// Posts the exit flow to the UI thread.
  		runOnUiThread(new ExitGameRunnable(this));
	}
  	
    public void returnToMenu() {
    	runOnUiThread(new ReturnToMenuTask(this));
    }

    // The exit button's way out: the same return to the game menu as the back key.
    public void exitTable() {
    	returnToMenu();
    }

	public dr layer;
	public Scene scene;
	public dn camera;
	public ResourceConfig resources;
	
	public GameEnvironment vertexBufferManager;
	public NetworkClient connection;
	public PlayerInfo studioHelper;
	private BanCaResources uiController;

	@Override
	public final void a(mf callback) 
	{
		vertexBufferManager = i();
		resources = a;
		resources.a(this);
		// Creates the BanCaResources singleton; setupScene, onPause and onRestart read it, so this
		// must run before them.
		BanCaResources.initialize(a, this, camera, i());
		uiController = BanCaResources.getInstance();
		callback.a();
	}
	
	@Override
	public final void a(Scene loadedScene, mh callback) 
	{
		callback.a();
	}
	
	@Override
	public final void a(mg callback) 
	{
		layer = new dr();
		camera.a(layer);
		
		 setupScene(callback);
		
		a.a(this);
	}
	
	public void setupScene(mg callback) 
	{
  		BanCaResources.getInstance().loadResources();
		
		scene = new BanCaGame();
		callback.a(scene);
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		// A null backgroundMusic is taken to mean no sounds are loaded, so the other sounds are
		// touched only inside this check.
		if(uiController.backgroundMusic != null)
		{
			uiController.backgroundMusic.a(0);
			uiController.bulletSound.a(0);
			uiController.clickBonusSound.a(0);
			uiController.stoneSound.a(0);
			uiController.clickSound.a(0);
			uiController.laserSound.a(0);
			uiController.docSound.a(0);
			uiController.bangSound.a(0);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// The stored isMusic preference decides whether all eight sounds get 1 or 0; both branches
		// need backgroundMusic loaded.
		if(PreferenceStore.getBoolean2(this, "isMusic"))
		{
			if(uiController.backgroundMusic != null)
			{
				uiController.backgroundMusic.a(1);
				uiController.bulletSound.a(1);
				uiController.clickBonusSound.a(1);
				uiController.stoneSound.a(1);
				uiController.clickSound.a(1);
				uiController.laserSound.a(1);
				uiController.docSound.a(1);
				uiController.bangSound.a(1);
			}
		}
		else {
			if(uiController.backgroundMusic != null)
			{
				uiController.backgroundMusic.a(0);
				uiController.bulletSound.a(0);
				uiController.clickBonusSound.a(0);
				uiController.stoneSound.a(0);
				uiController.clickSound.a(0);
				uiController.laserSound.a(0);
				uiController.docSound.a(0);
				uiController.bangSound.a(0);
			}
		}
	}
}
