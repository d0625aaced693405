package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * Stands in for AndEngine: the engine (Engine), kept name of its group (also di). It runs from the main
 * Looper: once started, a Handler posts one frame every 1/fps second (60 unless given), and
 * each frame runs the runOnUpdateThread queue, the scene and the
 * camera's HUD (their update handlers, modifiers and children) and the camera. Touches from
 * the activity's view reach the HUD's touch areas first, then the scene's.
 */
public class ResourceConfig {
	protected final eb options;
	protected final int framesPerSecond;
	protected GameScene scene;
	protected SplashScene splashScene;
	protected Context context;
	protected final ArrayList<Runnable> updateQueue = new ArrayList<Runnable>();
	protected final TextureOptions textureManager = new TextureOptions();
	protected final FontManager fontManager = new FontManager();
	protected final SoundManager soundManager = new SoundManager();
	protected final MusicManager musicManager = new MusicManager();
	protected final GameEnvironment vertexBufferObjectManager = new GameEnvironment();
	private Handler handler;
	private boolean running;
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!running) return;
			long now = SystemClock.uptimeMillis();
			onUpdate((now - lastFrame) / 1000f);
			lastFrame = now;
			if (running) handler.postDelayed(this, frameMillis());
		}
	};

	public ResourceConfig(eb pOptions) { this(pOptions, 60); }

	public ResourceConfig(eb pOptions, int pFramesPerSecond) {
		options = pOptions;
		framesPerSecond = pFramesPerSecond > 0 ? pFramesPerSecond : 60;
	}

	long frameMillis() { return Math.max(1, 1000 / framesPerSecond); }

	// ---- the update thread ------------------------------------------------------------------
	public void runOnUpdateThread(Runnable r) { synchronized (updateQueue) { updateQueue.add(r); } }
	public void a(Runnable r) { runOnUpdateThread(r); }
	public void add(Runnable r) { runOnUpdateThread(r); }
	public void enqueue(Runnable r) { runOnUpdateThread(r); }
	public void post(Runnable r) { runOnUpdateThread(r); }

	/** One frame of the given seconds. */
	public void onUpdate(float seconds) {
		ArrayList<Runnable> queued;
		synchronized (updateQueue) {
			queued = new ArrayList<Runnable>(updateQueue);
			updateQueue.clear();
		}
		for (Runnable r : queued) r.run();
		GameScene s = scene != null ? scene : splashScene;
		if (s != null) s.onEngineUpdate(seconds);
		do_ camera = getCamera();
		if (camera != null) camera.onUpdate(seconds);
	}

	public void start() {
		if (running) return;
		running = true;
		if (handler == null) handler = new Handler(Looper.getMainLooper());
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, frameMillis());
	}

	public void stop() {
		running = false;
		if (handler != null) handler.removeCallbacks(frame);
	}

	// ---- touch -------------------------------------------------------------------------------
	/**
	 * A touch at the given fractions of the view (x from the left, y from the bottom): the HUD
	 * gets it in camera coordinates first, then the scene in scene coordinates.
	 */
	public boolean onTouch(float fx, float fy, int action, int pointerId, MotionEvent motionEvent) {
		do_ camera = getCamera();
		if (camera == null) return false;
		if (camera.hud != null && camera.hudEnabled) {
			TouchEvent e = new SceneTouchEvent(fx * camera.getWidth(), fy * camera.getHeight(), action, pointerId, motionEvent);
			if (camera.hud.onSceneTouchEvent(e)) return true;
		}
		TouchEvent e = new SceneTouchEvent(camera.getXMin() + fx * camera.getWidth(), camera.getYMin() + fy * camera.getHeight(), action, pointerId, motionEvent);
		return scene != null && scene.onSceneTouchEvent(e);
	}

	// ---- scene, camera and managers ------------------------------------------------------------
	public void setScene(GameScene pScene) { scene = pScene; }
	public void a(Scene pScene) { setScene(pScene); }
	public GameScene getScene() { return scene; }
	public Scene d() { return (Scene) scene; }
	public void setSplashScene(SplashScene pScene) { splashScene = pScene; }
	public do_ getCamera() { return options == null ? null : options.camera; }
	public TextureOptions getTextureManager() { return textureManager; }
	public TextureOptions i() { return textureManager; }
	public FontManager getFontManager() { return fontManager; }
	public SoundManager getSoundManager() { return soundManager; }
	public SoundManager k() { return soundManager; }
	public MusicManager getMusicManager() { return musicManager; }
	public MusicManager l() { return musicManager; }
	public GameEnvironment getVertexBufferObjectManager() { return vertexBufferObjectManager; }

	// ---- vibration ---------------------------------------------------------------------------
	public void setContext(Context pContext) { context = pContext; }
	public void a(Context pContext) { context = pContext; }

	/** Vibrates for the given milliseconds when a context was given. */
	public void vibrate(long ms) {
		// Without a context this returns quietly, where AndEngine's Engine throws when the
		// vibrator was not enabled.
		if (context == null) return;
		try {
			Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			if (v != null) v.vibrate(ms);
		} catch (RuntimeException ignored) {
			// no vibration permission or device: nothing to do
		}
	}
	public void b(int ms) { vibrate(ms); }
	public void delay(int ms) { vibrate(ms); }
}
