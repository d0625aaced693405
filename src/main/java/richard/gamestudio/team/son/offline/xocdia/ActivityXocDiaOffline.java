/*
 * Sets up the offline xoc dia game. It sizes a landscape camera from the screen, loads the bowl,
 * plate, coin and background textures, the shake sound and a font, then builds an XocDiaTable
 * scene and hands it to the engine. The scene reads the public texture, sound and textureManager
 * fields, so the resource-loading method has to finish before the scene-creating method runs. The
 * engine field is kept so the scene can later queue work on the update thread.
 */
package richard.gamestudio.team.son.offline.xocdia;

import android.graphics.Typeface;

import java.io.IOException;

import org.andengine.ui.activity.BaseGameActivity;

import richard.gamestudio.team.son.GameUtils;

import unnamed.SoundClip;
import unnamed.SoundFactory;
import unnamed.ResourceConfig;
import unnamed.GameCamera;
import unnamed.EngineSettings;
import unnamed.ScreenOrientationMode;
import unnamed.WakeLockMode;
import unnamed.ScreenFillPolicy;
import unnamed.GameScene;
import unnamed.FontLoader;
import unnamed.GameContext;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.ResourcesCallback;
import unnamed.SceneCallback;
import unnamed.PopulateCallback;
import unnamed.ColorPalette;

public class ActivityXocDiaOffline extends BaseGameActivity {
	    /**
	     * Static, so every instance shares the last measured display size, and each call of the
	     * settings method overwrites both values.
	     */
	    public static int screenWidth = 0;
	    public static int screenHeight = 0;
	    public  int gameWidth = 800;
	    public final int gameHeight = 480;

	    // Khai báo âm thanh sẽ sử dụng
	    public SoundClip xocSound;
	    // Khai báo scene sử dụng
	    public GameScene scene;
	    public GameCamera camera;
	    public ResourceConfig engine;
	    public GameContext font;
	    // Quản lý về tài nguyên game sử dụng
	    public GameEnvironment textureManager;

	    @Override
	    public EngineSettings a() {
            // Load kích thước màn hình theo máy
            screenWidth = getResources().getDisplayMetrics().widthPixels;
            screenHeight = getResources().getDisplayMetrics().heightPixels;
            // The height stays fixed at 480 and the width keeps the screen's aspect ratio using
            // integer division: a 1920x1080 display gives 1920*480/1080 = 853, with 853.33
            // truncated.
            gameWidth = (screenWidth * 480) / screenHeight;

            camera = new GameCamera(0, 0, gameWidth, gameHeight);
            final EngineSettings engineOptions = new EngineSettings(true,
                    ScreenOrientationMode.LANDSCAPE_FIXED, new ScreenFillPolicy(), camera);
            engineOptions.getAudioSettings().setNeedsSound(true).setNeedsMusic(true);
            engineOptions.setWakeLockMode(WakeLockMode.SCREEN_ON);
            engineOptions.getTouchSettings().setMultiTouch(true);
            return engineOptions;
	    }

	    @Override
	    public void a(final GameScene pScene,
	            final PopulateCallback pOnPopulateSceneCallback) {
	        pOnPopulateSceneCallback.onPopulated();
	    }

	    @Override
	    public void a(ResourcesCallback callback) throws IOException {
            textureManager = i();
            engine = a;

            // The XocDiaTable constructor reads these four textures and textureManager, so they
            // must be set before the scene is created.
            batTexture = GameUtils.createTextureRegion(this,
                    "son/xocdia/bat.png", 424, 425, 1, 1);
            diaTexture = GameUtils.createTextureRegion(this,
                    "son/xocdia/dia.png", 631, 632, 1, 1);
            // Unlike the other textures, this one is made with 1, 2 as its last two arguments, and
            // the coin sprites built from it switch between tile indices 0 and 1.
            handTexture =
                    GameUtils.createTextureRegion(this, "anh_chung/hatdua.png", 148, 96, 1, 2);
            backgroundTexture =
                    GameUtils.createTextureRegion(this, "anh_chung/bg.png", 1024, 640, 1, 1);

            xocSound = SoundFactory.createFromAsset(l(), this,
                    "soundchung/xoc.ogg");

            // Chèn text vào game(nếu cần)
            font = FontLoader.create(k(),
                    j(), 256, 256, Typeface.create(
                            Typeface.DEFAULT, Typeface.NORMAL), 48, ColorPalette.TEXT_COLOR.hashCode());
            font.load();
            // This is reported only after every texture, the sound and the font have been loaded.
            callback.onResourcesLoaded();
	    }

	    @Override
	    public void a(SceneCallback pOnCreateSceneCallback) {
            // XocDiaTable's constructor builds every sprite, both buttons and the timer from the
            // fields loaded earlier.
            scene = new XocDiaTable(this);
            scene.initialize();
            scene.setTouchBindingEnabled(true);
            engine.setScene(scene);
            pOnCreateSceneCallback.onSceneCreated(engine.getScene());
	    }

	    public Texture batTexture;
	    public Texture diaTexture;
	    public Texture handTexture;
	    public Texture backgroundTexture;

}
