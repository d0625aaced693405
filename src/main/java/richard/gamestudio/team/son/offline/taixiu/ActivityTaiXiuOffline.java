/*
 * This is the offline Tai Xiu activity, set up like the Bau Cua one. a() fixes the scene height at
 * 480 and derives its width from the display. The resource callback loads bowl, tray, dice and
 * background images plus a roll sound and font into public fields. The scene callback builds a
 * TaiXiuScene from those fields. TaiXiuScene's constructor reads the textures and
 * bufferObjectManager, so the resource callback must have run before the scene callback.
 */
package richard.gamestudio.team.son.offline.taixiu;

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

public class ActivityTaiXiuOffline extends BaseGameActivity {


    public static int screenWidth, screenHeight;

    /**
     * This is overwritten in a(), and only the 480 height is fixed.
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

    /*-----------------------------OVERRIDE f(x)-----------------------------*/
    @Override
    public eb a() {
    
    		/*Lấy độ rộng, chiều cao thực tế của máy*/
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // A 2400x1080 display gives 1152000 / 1080 = 1066 once the integer division truncates.
        sceneWidth = screenWidth * 480 / screenHeight; //zz Giữ tỉ lệ khung hình
        /*Init camera*/
        this.camera = new dn(0, 0, sceneWidth, sceneHeight);
        eb mEngine;
        mEngine = new eb(
                true,
                ee.LANDSCAPE_FIXED,
                new ej(),
                this.camera);
        mEngine.d().b(true).a(true);
        mEngine.a(eh.SCREEN_ON); //zz 10. Chặn chuyển sang chế độ ngủ
        mEngine.c().a(true);
        return mEngine;
    }

    @Override
    public void a(Scene pScene, mh pOnPopulateSceneCallback){
        // The populate step adds nothing, because the scene constructor already attached all
        // sprites.
        pOnPopulateSceneCallback.a();
    }

    @Override
    public void a(mf pOnCreateResourcesCallback) throws IOException {
        this.bufferObjectManager = this.i();
        // engine is assigned from the inherited field a here, and the scene callback below uses it
        // to take the new scene.
        this.engine = this.a;

        this.batTexture = GameUtils.createTextureRegion(this, "son/xocdia/bat.png", 424, 425, 1, 1);
        this.trayTexture = GameUtils.createTextureRegion(this, "son/xocdia/dia.png", 631, 632, 1, 1);
        // The dice sheet is split into 2 rows and 3 columns, giving 6 tiles indexed 0 to 5, one
        // per face.
        this.diceTexture = GameUtils.createTextureRegion(this, "anh_chung/xucxac.png", 339, 226, 2, 3);
        this.backgroundTexture = GameUtils.createTextureRegion(this, "anh_chung/bg.png", 1024, 640, 1, 1);
        //2. Tải SE
        this.rollSound = de.a(this.l(), this, "soundchung/xoc.ogg");
        this.font = it.a(this.k(), this.j(),
                256, 256, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 48f, mr.a.hashCode());
        this.font.d();

        // This signals completion only after every resource field is set.
        pOnCreateResourcesCallback.a();
    }
    @Override
    public void a(mg pOnCreateSceneCallback){
        // The scene is built here because TaiXiuScene's constructor reads sceneWidth, sceneHeight
        // and the loaded textures.
        this.scene = new TaiXiuScene(this);
        this.scene.ab();
        this.scene.e(true);
        this.engine.a(this.scene);
        pOnCreateSceneCallback.a(this.engine.d());
    }
}
