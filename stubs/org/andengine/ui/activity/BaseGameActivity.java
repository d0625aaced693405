package org.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

import unnamed.Camera;
import unnamed.EngineOptions;
import unnamed.EntityLayer;
import unnamed.FontManager;
import unnamed.GameEnvironment;
import unnamed.GameScene;
import unnamed.MusicManager;
import unnamed.OnCreateResourcesCallback;
import unnamed.OnCreateSceneCallback;
import unnamed.OnPopulateSceneCallback;
import unnamed.PopulateCallback;
import unnamed.ResourceConfig;
import unnamed.ResourcesCallback;
import unnamed.Scene;
import unnamed.SceneCallback;
import unnamed.SceneTouchListener;
import unnamed.ScreenFillPolicy;
import unnamed.ScreenOrientation;
import unnamed.SoundManager;
import unnamed.TextureOptions;
import unnamed.TouchEvent;
import unnamed.eb;
import unnamed.mf;
import unnamed.mg;
import unnamed.mh;

/**
 * Stands in for AndEngine: the game activity (BaseGameActivity). In onCreate it asks for the
 * engine options (a(), by default onCreateEngineOptions()) and the engine (a(eb), by default
 * onCreateEngine(EngineOptions)); on its first resume it runs the resources hook (a(mf), by
 * default a(ResourcesCallback), by default onCreateResources(OnCreateResourcesCallback)), then
 * the scene hook (a(mg) -> a(SceneCallback) -> onCreateScene(OnCreateSceneCallback)), then the
 * populate hook (a(GameScene, PopulateCallback) -> a(Scene, mh) -> onPopulateScene(Scene, ...)
 * -> onPopulateScene(EntityLayer, ...)), each waiting for its callback, and then starts the
 * engine. Each spelling hands on to the next by default, so the one an activity overrides is
 * reached. Pause stops the engine and calls f() (by default onPauseGame()); a later resume
 * starts it again and calls onResumeGame(); onDestroy stops it and disposes the scene (its H()). Its content is a plain view that turns touches into
 * the engine's touch events, scaled from the view's size to the camera.
 */
public abstract class BaseGameActivity extends Activity implements SceneTouchListener {
	/** The engine (also mEngine and instance). */
	public ResourceConfig a;
	public ResourceConfig mEngine;
	public ResourceConfig instance;
	protected View renderView;
	private boolean gameCreated, gameStarted, paused;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		eb options = a();
		ResourceConfig engine = a(options);
		a = engine;
		mEngine = engine;
		instance = engine;
		// The content is a plain View that draws nothing and only forwards touches, unlike
		// AndEngine, which renders into a GL surface view.
		renderView = new RenderView(this);
		setContentView(renderView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
		if (!gameCreated) {
			gameCreated = true;
			createGame();
		} else if (gameStarted) {
			mEngine.start();
			onResumeGame();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
		if (gameStarted) {
			mEngine.stop();
			f();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This only stops the engine and disposes the scene. AndEngine's onDestroy also destroys
		// the engine and calls onDestroyResources and onGameDestroyed.
		if (mEngine != null) {
			mEngine.stop();
			if (mEngine.getScene() != null) mEngine.getScene().H();
		}
	}

	private void createGame() {
		try {
			a((mf) new OnCreateResourcesCallback() {
				@Override
				protected void proceed() { createScene(); }
			});
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private void createScene() {
		a((mg) new OnCreateSceneCallback() {
			@Override
			protected void proceed(GameScene scene) {
				if (scene != null && mEngine.getScene() == null) mEngine.setScene(scene);
				populateScene(scene != null ? scene : mEngine.getScene());
			}
		});
	}

	private void populateScene(GameScene scene) {
		a(scene, new OnPopulateSceneCallback() {
			@Override
			protected void proceed() {
				gameStarted = true;
				onGameCreated();
				if (!paused) {
					mEngine.start();
					onResumeGame();
				}
			}
		});
	}

	// ---- engine options ----------------------------------------------------------------------
	public eb a() { return onCreateEngineOptions(); }

	public EngineOptions onCreateEngineOptions() {
		// This gives a fixed landscape 800 by 480 default. In AndEngine this hook is abstract, so
		// each activity must supply its own options.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new ScreenFillPolicy(), new Camera(0, 0, 800, 480));
	}

	// ---- engine --------------------------------------------------------------------------------
	public ResourceConfig a(eb options) {
		if (options instanceof EngineOptions) return onCreateEngine((EngineOptions) options);
		return new ResourceConfig(options);
	}

	public ResourceConfig onCreateEngine(EngineOptions options) { return new ResourceConfig(options); }

	// ---- resources -----------------------------------------------------------------------------
	public void a(mf callback) throws IOException { a((ResourcesCallback) callback); }

	public void a(ResourcesCallback callback) throws IOException { onCreateResources((OnCreateResourcesCallback) callback); }

	public void onCreateResources(OnCreateResourcesCallback callback) throws IOException { callback.a(); }

	// ---- scene ---------------------------------------------------------------------------------
	public void a(mg callback) { a((SceneCallback) callback); }

	public void a(SceneCallback callback) { onCreateScene((OnCreateSceneCallback) callback); }

	/**
	 * This hands over an empty Scene by default, while AndEngine leaves onCreateScene and
	 * onPopulateScene abstract.
	 */
	public void onCreateScene(OnCreateSceneCallback callback) { callback.a(new Scene()); }

	// ---- populate ------------------------------------------------------------------------------
	public void a(GameScene scene, PopulateCallback callback) {
		if (scene instanceof Scene) a((Scene) scene, (mh) callback);
		else callback.a();
	}

	public void a(Scene scene, mh callback) { onPopulateScene(scene, (OnPopulateSceneCallback) callback); }

	public void onPopulateScene(Scene scene, OnPopulateSceneCallback callback) {
		if (scene instanceof EntityLayer) onPopulateScene((EntityLayer) scene, callback);
		else callback.a();
	}

	public void onPopulateScene(EntityLayer scene, OnPopulateSceneCallback callback) { callback.a(); }

	// ---- game life cycle -----------------------------------------------------------------------
	public void onGameCreated() { }

	/** The pause hook: by default onPauseGame(). */
	public void f() { onPauseGame(); }

	public void onPauseGame() { }

	public void onResumeGame() { }

	/** The scene touch listener hook; an activity set as a scene's touch listener overrides it. */
	@Override
	public boolean onSceneTouchEvent(GameScene scene, TouchEvent event) { return false; }

	// ---- engine objects ------------------------------------------------------------------------
	public GameEnvironment getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }
	public GameEnvironment i() { return mEngine.getVertexBufferObjectManager(); }
	public GameEnvironment getVertexBufferManager() { return mEngine.getVertexBufferObjectManager(); }
	public GameEnvironment getEnvironment() { return mEngine.getVertexBufferObjectManager(); }
	public TextureOptions getTextureManager() { return mEngine.getTextureManager(); }
	public TextureOptions j() { return mEngine.getTextureManager(); }
	public FontManager getFontManager() { return mEngine.getFontManager(); }
	public FontManager k() { return mEngine.getFontManager(); }
	public SoundManager getSoundManager() { return mEngine.getSoundManager(); }
	public SoundManager l() { return mEngine.getSoundManager(); }
	public MusicManager getMusicManager() { return mEngine.getMusicManager(); }

	/**
	 * The activity's content: a plain view that hands each touch to the engine as fractions of
	 * its size (x from the left, y from the bottom), which the engine scales to the camera.
	 */
	static class RenderView extends View {
		private final BaseGameActivity activity;

		RenderView(Context context) {
			super(context);
			activity = (BaseGameActivity) context;
			setFocusable(true);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			ResourceConfig engine = activity.mEngine;
			if (engine == null || engine.getCamera() == null) return false;
			int action;
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_POINTER_DOWN:
					action = TouchEvent.ACTION_DOWN;
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					action = TouchEvent.ACTION_UP;
					break;
				case MotionEvent.ACTION_MOVE:
					action = TouchEvent.ACTION_MOVE;
					break;
				default:
					action = TouchEvent.ACTION_CANCEL;
			}
			int index = event.getActionIndex();
			float w = getWidth() > 0 ? getWidth() : engine.getCamera().getWidth();
			float h = getHeight() > 0 ? getHeight() : engine.getCamera().getHeight();
			engine.onTouch(event.getX(index) / w, 1 - event.getY(index) / h, action, event.getPointerId(index), event);
			return true;
		}
	}
}
