/*
 * Holds one shared set of textures, music, sound effects and a font for the fish game, plus the
 * engine, activity, camera and buffer manager that scenes read back. initialize must run first,
 * because every loader reads activity or engine from the singleton, and BaseBanCaScene copies
 * those four references in its constructor. loadResources then fills the textures, then the
 * sounds, then the font. All fields are public, so scenes and effects read them directly from
 * getInstance.
 */
package richard.gamestudio.team.vuong.banca;

import java.io.IOException;

import org.andengine.ui.activity.BaseGameActivity;

import android.graphics.Color;

import unnamed.cy;
import unnamed.cz;
import unnamed.dd;
import unnamed.de;
import unnamed.ResourceConfig;
import unnamed.dn;
import unnamed.it;
import unnamed.GameContext;
import unnamed.ju;
import unnamed.jz;
import unnamed.ka;
import unnamed.kb;
import unnamed.ks;
import unnamed.kx;
import unnamed.Texture;
import unnamed.GameEnvironment;

public class BanCaResources {
	/**
	 * Created eagerly and never replaced, so every caller of getInstance reads and writes the same
	 * fields.
	 */
	private static final BanCaResources instance = new BanCaResources();
	
	public Texture fish0Texture;
	public Texture fish1Texture;
	public Texture fish2Texture;
	public Texture fish3Texture;
	public Texture fish4Texture;
	public Texture fish5Texture;
	public Texture fish6Texture;
	public Texture fish7Texture;
	public Texture fish8Texture;
	public Texture fish9Texture;
	public Texture fish10Texture;
	public Texture fish11Texture;
	public Texture seaTexture;
	public Texture backButtonTexture;
	public Texture settingButtonTexture;
	public Texture rankButtonTexture;
	public Texture chatButtonTexture;
	public Texture betButtonTexture;
	
	public Texture coinTexture;
	public Texture numberTexture;

	public cy backgroundMusic;
	public dd bulletSound;
	public dd clickSound;
	public dd stoneSound;
	public dd clickBonusSound;
	public dd laserSound;
	public dd docSound;
	public dd bangSound;
	
	public ResourceConfig engine;
	public BanCaActivity activity;
	public dn camera;
	public GameEnvironment vertexBufferManager;
	public GameContext font;
	
	public Texture backgroundTexture;
	public Texture bottomWaterTexture, topWaterTexture, plusButtonTexture, minusButtonTexture;
	public Texture bottomFishTexture, pauseTexture, yetTexture, bonusItemTexture;
	public Texture manaTexture, bubbleTexture, bombBonusTexture, iceBonusTexture, mucBonusTexture, docBonusTexture;
	public Texture bigSungTexture, smallSungTexture;
	public Texture bigDanTexture, smallDanTexture;
	public Texture sunGlazeTexture, danGlazeTexture;
	
	/**
	 * Builds a separate atlas of exactly textureWidth by textureHeight for one image, calls f on
	 * it, and returns the region from ka.a placed at 0, 0. Mind the argument order: rows come
	 * before columns in this signature, but the call passes columns then rows. For example,
	 * bonusItem.png with rows 1 and columns 4 reaches ka.a as 4, 1.
	 */
	public static Texture loadTexture(BaseGameActivity activity, String fileName, int textureWidth, int textureHeight, int spriteSheetRow, int spriteSheetColum) {
		jz textureAtlas = new jz(activity.j(), textureWidth, textureHeight, ju.f);
		textureAtlas.f();
		return ka.a(textureAtlas, activity.getAssets(), fileName, 0, 0, spriteSheetColum, spriteSheetRow);
	}
	
	/**
	 * Stores the four references that loadResources and the BaseBanCaScene constructor read, so
	 * call this before either of them.
	 */
	public static void initialize(ResourceConfig engine, BanCaActivity activity, dn camera, GameEnvironment vertexBufferManager) {
		BanCaResources.getInstance().engine = engine;
		BanCaResources.getInstance().activity = activity;
		BanCaResources.getInstance().camera = camera;
		BanCaResources.getInstance().vertexBufferManager = vertexBufferManager;
	}
	
	public static BanCaResources getInstance() {
		return instance;
	}

	/**
	 * Recreated before each image group; a(...) and f() run at the end only on the one made for
	 * the shared button images.
	 */
	private kb textureAtlas;
	private void loadTextures() {
		// The game's own images follow this call with the game graphics path; a second call with
		// another path comes before the shared buttons.
		ka.a("vuong/banca/gfx/");
		textureAtlas = new kb(activity.j(), 2048, 1048, ju.f);

		// The first two numbers size the atlas built for that one image, and the last two are the
		// row and column counts passed on through loadTexture.
		backgroundTexture = loadTexture(activity, "gameBackGround.png", 1060, 800, 1, 1);
		bottomWaterTexture = loadTexture(activity, "beDuoi.png", 523, 135, 1, 1);
		topWaterTexture = loadTexture(activity, "beTren.png", 481, 113, 1, 1);
		plusButtonTexture = loadTexture(activity, "btCong.png", 63, 48, 1, 1);
		minusButtonTexture = loadTexture(activity, "btTru.png", 63, 51, 1, 1);
		bottomFishTexture = loadTexture(activity, "caBeDuoi.png", 171, 125, 1, 1);
		pauseTexture = loadTexture(activity, "pause.png", 71, 71, 1, 1);
		yetTexture = loadTexture(activity, "yet.png", 62, 60, 1, 1);
		bonusItemTexture = loadTexture(activity, "bonusItem.png", 200, 50, 1, 4);
		manaTexture = loadTexture(activity, "mana.png", 266, 18, 1, 1);
		bubbleTexture = loadTexture(activity, "bongBong.png", 115, 116, 1, 1);
		bombBonusTexture = loadTexture(activity, "bonusbom.png", 424, 429, 1, 1);
		iceBonusTexture = loadTexture(activity, "bonusice.png", 545, 330, 1, 1);
		mucBonusTexture = loadTexture(activity, "bonusmuc.png", 738, 636, 1, 1);
		docBonusTexture = loadTexture(activity, "bonusdoc.png", 738, 636, 1, 1);
		bigSungTexture = loadTexture(activity, "thanSung.png", 544, 252, 2, 4);
		smallSungTexture = loadTexture(activity, "nongSung.png", 208, 72, 2, 4);
		bigDanTexture = loadTexture(activity, "danTo.png", 882, 270, 1, 3);
		smallDanTexture = loadTexture(activity, "danNho.png", 88, 88, 1, 1);
		sunGlazeTexture = loadTexture(activity, "sunglaze.png", 162, 285, 1, 1);
		danGlazeTexture = loadTexture(activity, "danlaze.png", 42, 22, 1, 1);

		// Fish sheets use 4 rows by 4 columns, except ca7.png, which is passed as 3 rows by 6
		// columns.
		fish0Texture = loadTexture(activity, "ca0.png", 420, 632, 4, 4);
		fish1Texture = loadTexture(activity, "ca1.png", 216, 336, 4, 4);
		fish2Texture = loadTexture(activity, "ca2.png", 188, 296, 4, 4);
		fish3Texture = loadTexture(activity, "ca3.png", 320, 512, 4, 4);
		fish4Texture = loadTexture(activity, "ca4.png", 480, 568, 4, 4);
		fish5Texture = loadTexture(activity, "ca5.png", 1020, 1632, 4, 4);
		fish6Texture = loadTexture(activity, "ca6.png", 960, 1132, 4, 4);
		fish7Texture = loadTexture(activity, "ca7.png", 1080, 1194, 3, 6);
		fish8Texture = loadTexture(activity, "ca8.png", 320, 512, 4, 4);
		fish9Texture = loadTexture(activity, "ca9.png", 300, 480, 4, 4);
		fish10Texture = loadTexture(activity, "ca10.png", 408, 476, 4, 4);
		fish11Texture = loadTexture(activity, "ca11.png", 696, 696, 4, 4);
		seaTexture = loadTexture(activity, "saoBien.png", 96, 92, 1, 1);
		coinTexture = loadTexture(activity, "xu.png", 210, 35, 1, 6);
		numberTexture = loadTexture(activity, "number.png", 192, 24, 1, 12);
		
		ka.a("anh_chung/");
		textureAtlas = new kb(activity.j(), 2048, 1048, ju.f);
		settingButtonTexture = loadTexture(activity, "btn_setting.png", 64, 64, 1, 1);
		backButtonTexture = loadTexture(activity, "btn_back.png", 64, 64, 1, 1);
		rankButtonTexture = loadTexture(activity, "btn_rank.png", 64, 64, 1, 1);
		chatButtonTexture = loadTexture(activity, "btn_chatGlobal.png", 64, 64, 1, 1);
		// The bet button comes from a helper in another package rather than loadTexture, with the
		// same size and grid arguments.
		betButtonTexture = richard.gamestudio.team.son.GameUtils.createTextureRegion(activity, "btn_datcuoc.png", 64, 64, 1, 1);
		// A kx thrown here is printed and loading carries on; the texture fields assigned above
		// keep their values.
		try {
			textureAtlas.a(new ks(0, 1, 0));
			textureAtlas.f();
		} catch (kx e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The font gets its own 256 by 256 atlas and is built from TOONISH.ttf at size 30 with yellow
	 * and black colours; d() is called once it is created.
	 */
	private void loadFont() {
		it.a("vuong/banca/font/");
		jz fontTexture = new jz(activity.j(), 256, 256, ju.f);
		font = it.a(activity.k(), fontTexture, activity.getAssets(), "TOONISH.ttf", 30.0f, true, Color.YELLOW, 0.05f, Color.BLACK);
		font.d();
	}
	
	/**
	 * One music track uses engine.l() and seven effects use engine.k(). All eight share one catch,
	 * so an IOException leaves every field after the failing file null.
	 */
	private void loadSounds() {
		try {
			backgroundMusic = cz.a(engine.l(), activity, "vuong/banca/sfx/musicbackground.ogg");
			bulletSound = de.a(engine.k(), activity, "vuong/banca/sfx/soundbullet.ogg");
			clickSound = de.a(engine.k(), activity, "vuong/banca/sfx/click.mp3");
			stoneSound = de.a(engine.k(), activity, "vuong/banca/sfx/stone.mp3");
			clickBonusSound = de.a(engine.k(), activity, "vuong/banca/sfx/clickbonus.wav");
			laserSound = de.a(engine.k(), activity, "vuong/banca/sfx/soundlaser.ogg");
			docSound = de.a(engine.k(), activity, "vuong/banca/sfx/doc.mp3");
			bangSound = de.a(engine.k(), activity, "vuong/banca/sfx/bang.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Order is textures, sounds, font. If initialize has not run, activity is null and
	 * loadTextures throws NullPointerException.
	 */
	public void loadResources() {
		loadTextures();
		loadSounds();
		loadFont();
	}
}
