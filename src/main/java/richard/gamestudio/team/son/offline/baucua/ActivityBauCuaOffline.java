/*
 * This is the offline Bau Cua activity: a() fixes the scene height at 480, derives the width from
 * the display and builds engine options, and the resource callback fills the public texture, sound
 * and font fields. The scene callback then builds a BauCuaScene that reads those fields directly.
 * The scene step depends on the resource step having run first, since BauCuaScene's constructor
 * uses the textures, bufferObjectManager and sceneWidth set there.
 */
package richard.gamestudio.team.son.offline.baucua;

import android.graphics.Typeface;
import android.util.DisplayMetrics;

import java.io.IOException;

import org.andengine.ui.activity.BaseGameActivity;

import richard.gamestudio.team.son.GameUtils;

import unnamed.dd;
import unnamed.de;
import unnamed.ResourceConfig;
import unnamed.dn;
import unnamed.eb;
import unnamed.ee;
import unnamed.eh;
import unnamed.ej;
import unnamed.Scene;
import unnamed.it;
import unnamed.GameContext;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.mf;
import unnamed.mg;
import unnamed.mh;
import unnamed.mr;

public class ActivityBauCuaOffline extends BaseGameActivity {
    //z Độ rộng, độ cao màn hình
    public static int screenWidth, screenHeight;
    /**
     * This default is replaced in a() by a width scaled to the device's aspect ratio, while the
     * height stays 480.
     */
    public int sceneWidth = 800;
    public final int sceneHeight = 480;
    public Scene scene;
    public dn camera;
    public ResourceConfig engine;
    public GameEnvironment bufferObjectManager;
    public GameContext font;
    public Texture batTexture;
    public Texture trayTexture;
    public Texture diceTexture;
    public Texture backgroundTexture;
    public dd rollSound;

    //z -----------------------------OVERRIDE f(x)-----------------------------
    @Override
    public eb a() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Integer division truncates, so a 1920x1080 display gives 921600 / 1080 = 853.
        sceneWidth = screenWidth * 480 / screenHeight; //zz Giữ tỉ lệ khung hình
        this.camera = new dn(0, 0, sceneWidth, sceneHeight);
        eb mEngine;
        // Orientation is ee.LANDSCAPE_FIXED, and the camera built above uses the scaled sceneWidth
        // with the fixed height of 480.
        mEngine = new eb(true, ee.LANDSCAPE_FIXED, new ej(), this.camera);
        mEngine.d().b(true).a(true);
        mEngine.a(eh.SCREEN_ON); //zz Chặn chuyển sang chế độ ngủ
        mEngine.c().a(true);
        return mEngine;
    }

    @Override
    public void a(Scene pScene, mh pOnPopulateSceneCallback) {
        // Nothing is added here, because the BauCuaScene constructor already attaches all of its
        // sprites.
        pOnPopulateSceneCallback.a();
    }

    @Override
    public void a(mf pOnCreateResourcesCallback) throws IOException {
        this.bufferObjectManager = this.i();
        // engine is taken from the inherited field a here rather than in a(), so the scene
        // callback below depends on this method having run.
        this.engine = this.a;

        this.batTexture = GameUtils.createTextureRegion(this, "son/xocdia/bat.png", 424, 425, 1, 1);
        this.trayTexture = GameUtils.createTextureRegion(this, "son/xocdia/dia.png", 631, 632, 1, 1);
        // The dice sheet is split into 6 rows and 3 columns, giving 18 tiles that BauCuaScene
        // indexes as tile numbers.
        this.diceTexture = GameUtils.createTextureRegion(this, "son/baucua/gfx/baucuatomca.png", 486, 972, 6, 3);
        this.backgroundTexture = GameUtils.createTextureRegion(this, "anh_chung/bg.png", 1024, 640, 1, 1);
        //2. Tải SE
        this.rollSound = de.a(this.l(), this, "soundchung/xoc.ogg");
        //zz Tạo font
        this.font = it.a(this.k(), this.j(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 48f, mr.a.hashCode());
        this.font.d();

        // This is called last so the engine moves on only after every field above is assigned.
        pOnCreateResourcesCallback.a();
    }
    @Override
    public void a(mg pOnCreateSceneCallback) {
        // The scene is built only now because its constructor reads the textures and sizes loaded
        // earlier.
        this.scene = new BauCuaScene(this);
        this.scene.ab();
        this.scene.e(true);
        this.engine.a(this.scene);
        pOnCreateSceneCallback.a(this.engine.d());
    }
}
