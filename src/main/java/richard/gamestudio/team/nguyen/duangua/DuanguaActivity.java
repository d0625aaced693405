/*
 * Runs a horse-race betting table on the game engine. onCreateEngineOptions sizes the camera,
 * onCreateResources loads fonts, textures, sounds and card images, and onCreateScene builds the
 * scene, track, board, timers and the RoomState and GameGlobals callbacks that drive each round. A
 * touch on the scene goes to onSceneTouchEvent, which hit-tests player seats through handleTap,
 * applies a local bet through placeBet, and then sends the buffered per-board amounts in a 902
 * packet. A ranking from the server goes to showRanking, which gives each horse a row and column
 * and points the camera at the selected player. startRace and backToMainScene clear the track,
 * animate each player's score gain toward their seat and restart the cycle. Most state sits in
 * fields that helper classes read through the activity passed to their constructors, together with
 * static lists and buffers in GameHelper.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.nguyen.game.GameUtils;
import richard.gamestudio.team.nguyen.game.RoomState;

import unnamed.AtlasException;
import unnamed.AtlasLoader;
import unnamed.AssetAtlasLoader;
import unnamed.BitmapAtlas;
import unnamed.ChatScreenHelper;
import unnamed.ClickAction;
import unnamed.Color;
import unnamed.ColorPalette;
import unnamed.ColorTint;
import unnamed.Constants;
import unnamed.DelayAction;
import unnamed.EngineOptions;
import unnamed.Entity;
import unnamed.ErrorLogger;
import unnamed.Font;
import unnamed.FontFactory;
import unnamed.GameCamera;
import unnamed.GameEnvironment;
import unnamed.Hud;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.LinearTween;
import unnamed.LoopingSound;
import unnamed.MusicLoader;
import unnamed.OptionedAtlas;
import unnamed.PlayerInfo;
import unnamed.RegionFactory;
import unnamed.ResolutionPolicy;
import unnamed.ResourceConfig;
import unnamed.ResourceException;
import unnamed.Scene;
import unnamed.SceneTouchListener;
import unnamed.ScreenOrientation;
import unnamed.SoundClip;
import unnamed.SoundFactory;
import unnamed.SplashScene;
import unnamed.SpriteNode;
import unnamed.Texture;
import unnamed.Texture;
import unnamed.TextureRegionFactory;
import unnamed.TiledMap;
import unnamed.TmxLoader;
import unnamed.TouchEvent;
import unnamed.WakeLockOptions;
import unnamed.BoardScene;

import viet.casino.bigfun.GameGlobals;

/**
 * Registers itself as the scene's touch listener at the end of onCreateScene, so touches only
 * arrive once the scene and raceModel exist.
 */
public class DuanguaActivity extends SimpleBaseGameActivity implements
		SceneTouchListener {
	/**
	 * Holds the activity itself; onCreateScene reads preferences through it and loadCardTextures
	 * uses it to build card textures.
	 */
	Context appContext = this;

	/**
	 * The order of the horses list comes entirely from HorseOrderComparator, which is given this
	 * activity so it can read its state.
	 */
	final void sortHorses() {
		Collections.sort(horses, new HorseOrderComparator(this));
	}

	/**
	 * Counts the entries strictly smaller than arr[sessionId], which is that entry's zero-based
	 * rank when smaller values rank first. For {5,2,9}, index 0 gives 1 and index 2 gives 2. Equal
	 * values share a count. An empty array returns 0 without reading arr[sessionId], but any other
	 * out-of-range index throws. Values are signed bytes.
	 */
	public static int countLessThan(byte[] arr, int sessionId) {
		int count = 0;

		for (int u = 0; u < arr.length; u++) {
			if (arr[u] < arr[sessionId])
				count++;
		}

		return count;
	}

	/**
	 * Creates a tiled texture region from an asset, loaded into its own atlas.
	 * 
	 * @param act
	 *            The activity whose texture manager holds the atlas.
	 * @param assetName
	 *            The asset name on which the texture will be based.
	 * @param tileWidth
	 *            The width of the atlas
	 * @param tileHeight
	 *            The height of the atlas
	 * @param rows
	 *            The number of rows in the tiled image
	 * @param columns
	 *            The number of columns in the tiled image
	 * @return the texture that holds the tiled image.
	 */
	public static Texture createAnimatedSprite(BaseGameActivity act,
			String assetName, int tileWidth, int tileHeight, int rows,
			int columns) {
		// The atlas is sized to the whole sheet. For example, a 972 by 330 horse sheet with 3 rows
		// and 6 columns yields 162 by 110 frames when divided evenly.
		final OptionedAtlas texture = new OptionedAtlas(
				act.getTextureManager(), tileWidth, tileHeight,
				Constants.TEXTURE_OPTIONS);
		texture.load();
		// Columns are passed before rows here, the reverse of this method's own parameter order.
		Texture tile = TextureRegionFactory.createTiledFromAsset(texture,
				act.getAssets(), // Asset Manager
				assetName, // Asset name
				0, 0, // Horizontal and vertical position in bitmap image
				columns,
				rows); // Number of columns and rows in the sprite

		return tile;
	}

	/**
	 * Clears the finished race before startRace runs again. Both banners are removed only when the
	 * first banner exists.
	 */
	public void backToMainScene() {
		Log.e("DuanguaModel", "backMainScene()_>>finish");
		if (bannerSprite != null) {
			GameHelper.removeSprite(bannerSprite);
			GameHelper.removeSprite(bannerSpriteB);
		}
		// Each horse is detached from the scene before the list is cleared; otherwise its sprite
		// would stay drawn with no reference left to remove it.
		for (int i = 0; i < horses.size(); i++) {
			scene.detachChild(horses.get(i));
		}
		horses.clear();
		camera.setChaseEntity(null);
		// Widening the bounds by the map width lets the camera scroll along the whole track, and
		// recentering returns the view to the first screen.
		camera.setBounds(0, 0, gameWidth + tiledMap.getWidth(),
				tiledMap.getHeight());
		camera.setCenter(gameWidth / 2, gameHeight / 2);
		startRace();
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The screen size is read here, before any other setup, because the game width depends on
		// it.
		DisplayMetrics disP = getResources().getDisplayMetrics();

		screenWidth = disP.widthPixels;
		screenHeight = disP.heightPixels;

		// Keep the screen's aspect ratio at a fixed game height of 800
		gameWidth = 800 * screenWidth / screenHeight;
		// gameWidth is integer-divided: a 1920 by 1080 screen gives 800*1920/1080 = 1422, and then
		// hudOffset = 1422 + 11300 = 12722.
		hudOffset = gameWidth + 11300;
		// The camera starts at the origin with a game-sized viewport, and its 100000 limits leave
		// room to follow horses far along the track.
		camera = new GameCamera(0, 0, gameWidth, gameHeight, 100000, 100000, 0);

		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new ResolutionPolicy(
						gameWidth, gameHeight), camera);
		// Both sound and music are requested, because loadSounds creates objects through both the
		// sound manager and the music manager.
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		return engineOptions;
	}

	/**
	 * Places the new image at the seat's current position at 0.3 scale. The caller must attach it
	 * to the scene; placeBet and updateBetAmount use it for flying chips.
	 */
	public ImageSprite createCardSprite(HorseSprite2 ui,
			Texture textureRegion) {
		float originX = ui.getX();
		float originY = ui.getY();

		ImageSprite card = new ImageSprite(originX, originY, textureRegion,
				engineContext);
		card.setScale(0.3f);
		return card;
	}

	/**
	 * On a ResourceException the error is logged and null is returned, and onCreateScene attaches
	 * the result without checking it.
	 */
	public TiledMap loadTiledMap(String fileName, Activity activity,
			ResourceConfig resourceManager, GameEnvironment am) {

		TmxLoader tmxLoader = new TmxLoader(activity.getAssets(),
				resourceManager.getTextureManager(),
				Constants.BILINEAR_PREMULTIPLYALPHA, am);
		TiledMap tiledMap = null;

		try {
			tiledMap = tmxLoader.load(fileName);
			tiledMap.setOffset(0, 0);
		} catch (final ResourceException e) {
			Log.e("Error in class: ResourceManager", e.toString());
		}
		if (tiledMap == null)
			tiledMap = null;
		return tiledMap;
	}

	/**
	 * Seat positions are treated as centres: a hit must fall strictly inside half the body
	 * sprite's width and height on each side. Seats whose sessionId is -1 are skipped. The loop
	 * does not stop at a hit, so overlapping seats each queue a join dialog on the UI thread.
	 */
	public void handleTap(float touchX, float touchY) {
		float controlX, controlY;
		ImageSprite reference;
		PlayerInfo data;

		for (int i = 0; i < GameHelper.horses.size(); i++) {
			controlX = GameHelper.horses.get(i).getX();
			controlY = GameHelper.horses.get(i).getY();
			reference = GameHelper.horses.get(i).bodySprite;
			data = GameHelper.horses.get(i).playerInfo;
			if(data.sessionId==-1)continue;
			if (touchX > controlX - reference.getWidth() / 2.0f
					&& touchX < controlX + reference.getWidth() / 2.0f) {
				if (touchY > controlY - reference.getHeight() / 2.0f
						&& touchY < controlY + reference.getHeight() / 2.0f) {
					BaseStudioActivity.instance.runOnUiThread(new ShowJoinDialogTask(this,i, data));
				}
			}
		}
	}

	public void onRaceEvent(int eventType) {
		switch (eventType) {
		case 1:
			break;
		}
	}

	/**
	 * Holds the last modifier created here so the next call can unregister it before adding a new
	 * one. Because only one is tracked, the unregister affects only the sprite passed in.
	 */
	ColorTint scaleModifier;

	public void applyScaleEffect(ImageSprite animSprite, float speed) {
		float scaleVal = 1.5f;
		animSprite.unregisterEntityModifier(scaleModifier);
		// Built from the speed, a start value of 1.0 and a scale value of 1.5. The completion
		// listener is attached after registration.
		scaleModifier = new ColorTint(speed, 1.0f, scaleVal);
		animSprite.registerEntityModifier(scaleModifier);
		scaleModifier.addListener(new SpriteCompleteHandler(this, animSprite));
	}

	public void applyMoveEffect(ImageSprite animSprite, Label sourceLabel,
			Label targetLabel, float targetX, float targetY) {

		// Moves the sprite in a straight line from where it stands to the target over 0.3 seconds.
		// Either label may be null, since updateBetAmount passes no source label.
		LinearTween mover = new LinearTween(0.3f, animSprite.getX(),
				animSprite.getY(), targetX, targetY);
		animSprite.registerEntityModifier(mover);
		mover.addListener(new RaceCompleteHandler(this, animSprite, sourceLabel, targetLabel));

	}

	/**
	 * ui must match a seated player, because updateLabel stays null otherwise and is dereferenced
	 * once a bet succeeds. When several seats share the sessionId, the last one wins.
	 */
	public void placeBet(PlayerInfo ui, float touchX, float touchY) {
		HorseSprite2 reference;
		Label updateLabel = null;
		float groupX, groupY;
		ImageSprite betChip;
		for (int x = 0; x < GameHelper.horses.size(); x++) {
			reference = GameHelper.horses.get(x);
			if (reference.playerInfo.sessionId == ui.sessionId) {
				updateLabel = reference.nameText;
			}
		}
		// Board hit areas start at the group's position and extend chipSize wide and chipSizeLarge
		// high, unlike seats, which are centred.
		for (int a = 0; a < raceModel.horseGroups.size(); a++) {
			groupX = raceModel.horseGroups.get(a).getX();
			groupY = raceModel.horseGroups.get(a).getY();
			if (touchX > groupX && touchX < groupX + layoutMetrics.chipSize) {
				if (touchY > groupY
						&& touchY < groupY + layoutMetrics.chipSizeLarge) {

					// Each bet costs raceModel.leaderDistance. For example, with 1000 gold and a
					// cost of 500, gold drops to 500 and the board total rises by 500.
					if(ui.gold-raceModel.leaderDistance>=0){
						betSound.play();
						// The chip's start seat is matched by userId, while the label above was
						// matched by sessionId.
						for (int s = 0; s < GameHelper.horses.size(); s++) {
							if (GameHelper.horses.get(s).playerInfo.userId == ui.userId) {
								float panelOffset = raceModel.horseParts.get(a).panel.getWidth() / 2.0f;
								betChip = createCardSprite(GameHelper.horses.get(s),chipRegion);
								scene.attachChild(betChip);

								ui.gold -= raceModel.leaderDistance;
								// Only the local player's bet raises the board's frame count and
								// top label; the index and bottom label hold the total from all
								// players.
								if (ui.sessionId == BaseStudioActivity.dialog.sessionId) {
									raceModel.horseParts.get(a).frame += raceModel.leaderDistance;
									raceModel.horseParts.get(a).topLabel
											.setText(StudioUtils.formatWithSuffix(raceModel.horseParts
													.get(a).frame));
								}

								raceModel.horseParts.get(a).index += raceModel.leaderDistance;
								
								raceModel.horseParts.get(a).bottomLabel
										.setText(StudioUtils.formatWithSuffix(raceModel.horseParts
												.get(a).index));
								updateLabel.setText(StudioUtils.formatWithSuffix(ui.gold));
								raceModel.refresh();
								// Setting this tells onSceneTouchEvent that the touch produced a
								// bet, which triggers the send.
								betPlaced =  true;
								// The chip flies to the group position plus half the panel width
								// on both axes.
								applyMoveEffect(betChip,
										raceModel.horseParts.get(a).topLabel, raceModel.horseParts.get(a).bottomLabel,
										groupX+ panelOffset, groupY + panelOffset);
							}
						}
						// Returns after the first board that takes the bet, so one touch places at
						// most one bet.
						return;
					}
					else{
						// When gold is short, the flag is cleared and the UI refreshed, and the
						// loop goes on to test the remaining boards.
						betPlaced=false;
						GameHelper.refreshUi();
					}
						

				}
			}
		}
	}

	/**
	 * s carries running totals per board, and each seat keeps its last seen totals in scores. For
	 * example, a stored 200 and an incoming 700 give a diff of 500, which is added to the board
	 * and taken from the player's gold. boardId must be valid for s, scores and horseParts.
	 */
	public void updateBetAmount(HorseSprite2 sh, long[] s,
			int boardId) {

		betSound.play();
		long diffScore = s[boardId] - sh.scores[boardId];
		sh.scores[boardId] = s[boardId];

		// The label is set to index + diff before index itself is updated, so both end up showing
		// the same total.
		raceModel.horseParts.get(boardId).bottomLabel.setText(StudioUtils
				.formatWithSuffix(raceModel.horseParts.get(boardId).index + diffScore));
		raceModel.horseParts.get(boardId).index += diffScore;

		Label updateLabel = sh.nameText;
		sh.playerInfo.gold -= diffScore;
		updateLabel.setText(StudioUtils.formatWithSuffix(sh.playerInfo.gold));

		ImageSprite betChip = createCardSprite(sh,chipRegion);
		scene.attachChild(betChip);

		// The chip's target is the centre of the board's hit rectangle.
		float newX = raceModel.horseGroups.get(boardId).getX()
				+ layoutMetrics.chipSize / 2;
		float newY = raceModel.horseGroups.get(boardId).getY()
				+ layoutMetrics.chipSizeLarge / 2;

		applyMoveEffect(betChip, null, raceModel.horseParts.get(boardId).bottomLabel, newX, newY);
	}

	

	
	public void showRanking(byte[] rankings) {
		// Each horse d gets as its row the count of rankings below rankings[d], and as its column
		// the last decimal digit of |rankings[d]|. For {5,2,9}, horse 0 gets row 1 and column 5,
		// and horse 2 gets row 2 and column 9. rankings must have at least horses.size() entries.
		resultsPending = false;

		for (int d = 0; d < horses.size(); d++) {
			horses.get(d).row = countLessThan(rankings, d);
			horses.get(d).column = Math.abs(rankings[d]) % 10;
			horses.get(d).setState(1);
		}
		// The camera starts on the first horse; HorseSprite moves it to each horse that passes.
		camera.follow(selectedPlayer);
		onRaceEvent(1);
		// Logs the ranks of indexes 0 to 5, so it needs at least six rankings unless the array is
		// empty.
		Log.e("DuanguaModel", "Xếp hạng: " + countLessThan(rankings, 0)
				+ countLessThan(rankings, 1) + countLessThan(rankings, 2)
				+ countLessThan(rankings, 3) + countLessThan(rankings, 4)
				+ countLessThan(rankings, 5));
	}

	// touch place bet

	@Override
	public boolean onSceneTouchEvent(unnamed.GameScene pScene, TouchEvent pSceneTouchEvent) {
		// Only ACTION_DOWN is handled.
		float touchX = pSceneTouchEvent.getX();
		float touchY = pSceneTouchEvent.getY();
		float groupX, groupY;
		switch (pSceneTouchEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// betPlaced is reset before placeBet, so after the call it reflects only this touch.
			handleTap(touchX, touchY);
			betPlaced = false;
			// Bets need a local player and canBet, which onCreateScene sets to false.
			if (BaseStudioActivity.dialog != null && canBet) {
				placeBet(BaseStudioActivity.dialog, pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
			}
			// Repeats the board hit test so that only a touch on a board that actually took a bet
			// leads to a send.
			for (int a = 0; a < raceModel.horseGroups.size(); a++) {
				groupX = raceModel.horseGroups.get(a).getX();
				groupY = raceModel.horseGroups.get(a).getY();
				if (touchX > groupX
						&& touchX < groupX + layoutMetrics.chipSize) {
					if (touchY > groupY
							&& touchY < groupY + layoutMetrics.chipSizeLarge) {
						if (betPlaced) {
							int frame;
							boolean needAdded =  false;

							for (int i = 0; i < raceModel.horseParts.size(); i++) {
								frame = raceModel.horseParts.get(i).frame;
								// A buffer entry below the board's frame becomes frame minus
								// buffer. With a buffer of 0 and a frame of 500, 500 is queued.
								// Entries at or above the frame keep their value.
								if (GameHelper.scoreBuffer[i] < frame){
									needAdded = true;
									GameHelper.scoreBuffer[i] = frame - GameHelper.scoreBuffer[i];
								}
							}
							if (needAdded) {
								Packet requestBuilder = new Packet(
										(short) 902);

								// Writes every buffer entry, in board order, as one long each,
								// then zeroes the buffer so the next send starts fresh.
								for (int h = 0; h < GameHelper.scoreBuffer.length; h++) {
									requestBuilder.putLong(GameHelper.scoreBuffer[h]);
									GameHelper.scoreBuffer[h] = 0;
								}
								BaseStudioActivity.client.send(requestBuilder);
							}
						}
						// Leaves the board loop after the first hit; the later break leaves the
						// switch.
						break;
					}
				}
			}
			break;
		}
		// Returning false leaves the touch unconsumed.
		return false;
	}

	/**
	 * Swaps the region in mainTexture for the asset named after n. For example, 3 loads "3.png",
	 * the same asset loadTextures starts with. Only fill and load errors are caught.
	 */
	public void loadNumberTexture(int n) {
		mainTexture.unload();
		backgroundRegion = TextureRegionFactory.createFromAsset(mainTexture,
				this.gameActivity, Integer.toString(n) + ".png");
		try {
			mainTexture.fill(new unnamed.Color(0, 0, 0));
			mainTexture.load();
		} catch (final AtlasException e) {
			ErrorLogger.log(e);
		}
	}

	@Override
	public void onPauseGame() {
		// audioManager is assigned only in onCreateScene, so a pause before then throws, and that
		// exception is ignored here.
		try {
			audioManager
					.setMusicEnabled(false);
			audioManager
					.setSoundEnabled(false);
		} catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		// Back does nothing until resourcesReady is set, because super is never called and
		// finishIfReady is the only path.
		finishIfReady();

	}

	ProgressWheel progressWheel;
	RelativeLayout loadingLayout;
	ImageView loadingImage;

	/**
	 * Publishes this activity in static fields and lays a loading overlay over the engine view.
	 * HideLayoutRunnable removes the overlay once onCreateResources finishes.
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		gameActivity = this;
		// textureRegistry is the engine itself, which startRace later hands to playBlinkEffect.
		textureRegistry = mEngine;
		BaseStudioActivity.activity = this;
		progressWheel = new ProgressWheel(getApplicationContext(), null);
		loadingLayout = new RelativeLayout(this);
		final int height = this.getResources().getDisplayMetrics().heightPixels;
		// The wheel is a square one fifth of the screen height. A height of 1080 gives 216 pixels
		// and a text size of 1080/16 = 67.
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(height / 5, height / 5);
		progressWheel.setText("10");
		progressWheel.setTextColor(ColorPalette.TEXT.getValue());
		progressWheel.setTextSize(height / 16);
		progressWheel.setRimColor(ColorPalette.RIM.getValue());
		progressWheel.setRimWidth(15);
		progressWheel.setBarWidth(15);
		progressWheel.setBarColor(ColorPalette.PRIMARY.getValue());
		progressWheel.setBarLength(60);
		progressWheel.setSpinSpeed(3);
		progressWheel.setCircleColor(ColorPalette.PRIMARY.getValue());
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

		loadingLayout.addView(progressWheel, params);
		// The wheel is added but starts hidden; only the loading image shows.
		progressWheel.setVisibility(View.INVISIBLE);

		loadingImage = new ImageView(this);
		Bitmap onSplash = GameHelper.loadBitmap(this,
				"nguyen/duangua/gfx/loading.png");
		loadingImage.setImageBitmap(onSplash);
		loadingLayout.setBackgroundColor(android.graphics.Color.RED);
		loadingLayout.addView(loadingImage, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT));
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		addContentView(loadingLayout, layoutParams);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Muting runs after the platform pause.
		onPauseGame();
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		// Re-reads the preferences and pairs isMusic with sound and isSound with music, the same
		// pairing onCreateScene uses. Any exception is ignored.
		try {
			boolean isM = PreferenceStore.getBoolean2(this,
					"isMusic");
			boolean isS = PreferenceStore.getBoolean2(this,
					"isSound");
			audioManager.setMusicEnabled(isS);
			audioManager.setSoundEnabled(isM);

		} catch (Exception e) {

		}
	}

	@Override
	protected void onCreateResources() {

		// loadTextures must run before the scene exists, since it sets resourcesReady and every
		// region that onCreateScene draws. The loading overlay is hidden only after all four
		// loaders return.
		loadFonts();
		loadTextures();
		loadSounds();
		loadCardTextures();
		this.runOnUiThread(new HideLayoutRunnable(this));

	}

	@Override
	protected Scene onCreateScene() {
		// Set-up order matters: the HUD goes on the camera first, then engineContext must exist
		// before the map and sprites that take it.
		this.mEngine.setSplashScene(new SplashScene());

		scene = new Scene();
		gameWorld = new Hud();

		camera.setHUD(gameWorld);
		engineContext = getVertexBufferObjectManager();

		camera.setHudEnabled(true);

		tiledMap = loadTiledMap("nguyen/duangua/gfx/mapnguyen.tmx", this,
				mEngine, engineContext);

		// Bets are ignored in onSceneTouchEvent until canBet becomes true.
		canBet = false;
		background = new ImageSprite(gameWidth / 2, gameHeight / 2,
				mapRegion, engineContext);
		background.setSize(gameWidth, gameHeight);
		scene.attachChild(background);

		layoutMetrics =  new GameLayout(this);

		audioManager = new GameHelper(
				this);

		raceController = new TrackBuilder(
				this, gameWorld,
				getVertexBufferObjectManager());
		// The four click actions are stored before buildTrack is called.
		raceController.gateTextures = createControllers();

		raceController.buildTrack();

		boolean isM = PreferenceStore.getBoolean2(appContext,
				"isMusic");
		audioManager.setSoundEnabled(isM);

		boolean isS = PreferenceStore.getBoolean2(appContext,
				"isSound");
		audioManager.setMusicEnabled(isS);

		ImageSprite waiting = new ImageSprite(gameWidth / 2, gameHeight / 2
				- layoutMetrics.rowSpacing, waitingRegion,
				engineContext);
		scene.attachChild(waiting);

		raceModel = new RaceBoard(
				this, scene, mEngine, getVertexBufferObjectManager());
		raceModel.buildScene();

		// The handler is initialised before the 906 request is sent.
		RoomState.initHandler();
		BaseStudioActivity.client.send(
				new Packet((short) 906));


		readyOverlay = new ImageSprite(gameWidth / 2, gameHeight / 2
				- layoutMetrics.rowSpacing, readyTiles, getVertexBufferObjectManager());

		scene.attachChild(readyOverlay);
		updateTimer = new DelayAction(
				0.001f, false, new CountdownTick(this));
		scene.registerUpdateHandler(updateTimer);

		RoomState.joinCallback = new StartRaceAction(this);
		RoomState.joinResultCallback = new ReplaceOrAddRacerAction(this);
		RoomState.stateUpdateHandler = new PlayerLeaveListener(this);
		RoomState.timeCallback = new ActiveTurnListener(this);
		RoomState.directHandler = new ScoreMessageListener(this);

		this.gameListener = new ReceiveMessageListener(
				this);
		ChatScreenHelper.lobbyListener = gameListener;
		RoomState.roomUpdateHandler = new ChatMessageListener(this);
		GameGlobals.roomPacketHandler = new BetUpdateListener(this);
		GameGlobals.bigShotAction = new ClockUpdateListener(this);

		// Six slots are created, matching the six horse sheets and player regions.
		horseSprites = new SpriteNode[6];
		horseSpeeds = new float[6];

		scene.attachChild(tiledMap);

		// Stretches the map to the game width.
		tiledMap.setTargetWidth((float) gameWidth);

		// The horses list is created here; backToMainScene and showRanking iterate it.
		horses = new ArrayList<BoardScene>();

		// The overlay's x is gameWidth*3/2, so a width of 1280 puts its centre at 1920, in the
		// middle of the second screen width to the right.
		overlaySprite = new ImageSprite(gameWidth * 3 / 2, gameHeight / 2,
				backgroundRegion, engineContext);

		overlaySprite.setScale(0.5f);
		scene.attachChild(overlaySprite);

		overlaySprite.setVisible(true);
		// Two further one-second timers go on the scene: one for the result countdown and one for
		// the return to the main view.
		resultTimer = new DelayAction(1.0f, false,
				new CountdownListener(this));
		scene.registerUpdateHandler(resultTimer);

		countdownTimer = new DelayAction(1.0f, false,
				new BackToMainListener(this));
		scene.registerUpdateHandler(countdownTimer);

		RoomState.resultCallback = new RaceInitializer(this);

		// Touches are enabled last, after raceModel and the horses list exist.
		scene.setOnSceneTouchListener(this);

		return scene;
	}

	/**
	 * Returns true as soon as any board's total is above zero.
	 */
	boolean hasAnyBet() {
		boolean test = false;
		for (int u = 0; u < raceModel.horseParts.size(); u++) {
			if (raceModel.horseParts.get(u).index > 0) {
				test = true;
				break;
			}
		}
		return test;
	}

	/**
	 * The quit dialog is shown on the UI thread, and only after loadTextures has finished.
	 */
	public void finishIfReady() {
		if (resourcesReady)
			runOnUiThread(new QuitDialogSetup(this));
	}

	/**
	 * Creates three bold default-typeface fonts at sizes 40, 25 and 27, each on its own 256 by 256
	 * atlas, with the colour argument taken from ColorPalette.PRIMARY.hashCode().
	 */
	public void loadFonts() {
		FontFactory.setAssetBasePath("nguyen/font/");
		fontLarge = FontFactory.create(this.getFontManager(),
				this.getTextureManager(), 256, 256,
				android.graphics.Typeface.create(
						android.graphics.Typeface.DEFAULT,
						android.graphics.Typeface.BOLD), 40,
				ColorPalette.PRIMARY.hashCode());
		fontLarge.load();

		fontSmall = FontFactory.create(this.getFontManager(),
				this.getTextureManager(), 256, 256,
				android.graphics.Typeface.create(
						android.graphics.Typeface.DEFAULT,
						android.graphics.Typeface.BOLD), 25,
				ColorPalette.PRIMARY.hashCode());
		fontSmall.load();

		fontMedium = FontFactory.create(this.getFontManager(),
				this.getTextureManager(), 256, 256,
				android.graphics.Typeface.create(
						android.graphics.Typeface.DEFAULT,
						android.graphics.Typeface.BOLD), 27,
				ColorPalette.PRIMARY.hashCode());
		fontMedium.load();
	}

	/**
	 * Looks up the selected board and panel through GameHelper.selectedCode and removes the ready
	 * overlay. Then, for every history entry matched by sessionId to a seat, it animates the score
	 * gain from the panel centre to that seat. Finally it blinks the selected board and runs
	 * ResetRaceAction when done.
	 */
	public void startRace() {
		final Entity theHorse = raceModel.horseGroups
				.get(GameHelper.selectedCode);
		final ImageSprite panel = raceModel.horseParts
				.get(GameHelper.selectedCode).panel;
		scene.detachChild(readyOverlay);
		
		runOnUiThread(new ShowLabelTask(this));

		ResetRaceAction resetRaceAction = new ResetRaceAction(
				this);

		for (int h = 0; h < GameHelper.history.size(); h++) {
			for (int i = 0; i < GameHelper.horses.size(); i++) {
				long diff = GameHelper.history.get(h).amount;
				long gold = GameHelper.history.get(h).gold;
				
				if (GameHelper.history.get(h).sessionId == GameHelper.horses
						.get(i).playerInfo.sessionId) {
					final HorseSprite2 targetHud = GameHelper.horses
							.get(i);
					
					// The local player's seat only updates its label, while other seats get the
					// history gold. This comparison needs BaseStudioActivity.dialog to be
					// non-null.
					CompletionListener addScoreListener = targetHud.playerInfo.sessionId == BaseStudioActivity.dialog.sessionId?
							 new UpdateRacerLabelAction(this, targetHud) : new AddScoreAction(this, targetHud, gold);		
					
					// Entries of zero or less skip the animation, so their listener never runs.
					if (diff > 0) {
						audioManager.showScoreGain(mEngine,
								scene, diff, theHorse.getX() + panel.getWidth()
										/ 2.0f,
								theHorse.getY() + panel.getHeight() / 2.0f,
								targetHud.getX(), targetHud.getY(),
								this.engineContext, addScoreListener);
					}
				}
			}
		}
		raceModel.refreshLabels();
		GameHelper.playBlinkEffect(theHorse, textureRegistry, 1.2f,
				resetRaceAction);
	}

	/**
	 * The bet sound and the music load under separate try blocks, so a failed music file skips the
	 * rest of the music but never the bet sound.
	 */
	public void loadSounds() {
		SoundFactory.setAssetBasePath("nguyen/duangua/sound/");
		try {
			this.betSound = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "bet.mp3");
		} catch (final IOException e) {
			ErrorLogger.log(e);
		}

		MusicLoader.setAssetBasePath("nguyen/duangua/gfx/");

		try {
			this.horseRunSound = MusicLoader.createFromAsset(
					mEngine.getMusicManager(), this, "soundHorseRun.mp3");
			this.raceBgSound = MusicLoader.createFromAsset(
					mEngine.getMusicManager(), this, "race_bg.mp3");			
			
			this.waitingSound = MusicLoader.createFromAsset(
					mEngine.getMusicManager(), this, "waitting.mp3");
			this.waitingSound.setLooping(true);
			
			// The same race background file is loaded twice: one copy plays once and one loops.
			this.raceBgLoopSound = MusicLoader.createFromAsset(
					mEngine.getMusicManager(), this, "race_bg.mp3");
			this.raceBgLoopSound.setLooping(true);
			
			
			this.winSound = MusicLoader.createFromAsset(
					mEngine.getMusicManager(), this, "win.mp3");
			
		} catch (final IOException e) {
			ErrorLogger.log(e);
		}
	}

	

	public void loadTextures() {

		// All nine loaders share one try block, so an IOException leaves every later region null
		// while the rest of the method continues.
		AssetAtlasLoader loader;
		try {
			loader = new AssetAtlasLoader(this.getTextureManager(),
					new BackgroundImageLoader(this));

			loader.load();
			mapRegion = RegionFactory.createRegion(loader);
			
			loaderB = new AssetAtlasLoader(this.getTextureManager(),
					new CellImageLoader(this));
			
			loaderB.load();
			menuRegion = RegionFactory.createRegion(loaderB);

			loaderA = new AssetAtlasLoader(this.getTextureManager(),
					new BangcuocImageLoader(this));
			
			loaderA.load();
			waitingRegion = RegionFactory.createRegion(loaderA);
			
			AssetAtlasLoader loaderP1 = new AssetAtlasLoader(this.getTextureManager(),
					new Horse1ImageLoader(this));
			
			loaderP1.load();
			playerRegions[0] = RegionFactory.createRegion(loaderP1);
			
			AssetAtlasLoader loaderP2 = new AssetAtlasLoader(this.getTextureManager(),
					new Horse2ImageLoader(this));
			
			loaderP2.load();
			playerRegions[1] = RegionFactory.createRegion(loaderP2);
			
			AssetAtlasLoader loaderP3 = new AssetAtlasLoader(this.getTextureManager(),
					new Horse3ImageLoader(this));
			
			loaderP3.load();
			playerRegions[2] = RegionFactory.createRegion(loaderP3);
			
			AssetAtlasLoader loaderP4 = new AssetAtlasLoader(this.getTextureManager(),
					new Horse4ImageLoader(this));
			
			loaderP4.load();
			playerRegions[3] = RegionFactory.createRegion(loaderP4);

			AssetAtlasLoader loaderP5 = new AssetAtlasLoader(this.getTextureManager(),
					new Horse5ImageLoader(this));
			
			loaderP5.load();
			playerRegions[4] = RegionFactory.createRegion(loaderP5);
			
			AssetAtlasLoader loaderP6 = new AssetAtlasLoader(this.getTextureManager(),
					new Horse6ImageLoader(this));
			
			loaderP6.load();
			playerRegions[5] = RegionFactory.createRegion(loaderP6);

			

		} catch (final IOException e) {
			ErrorLogger.log(e);
		}

		TextureRegionFactory.setAssetBasePath("nguyen/duangua/gfx/");

		// mainTexture is loaded once here and then filled and loaded again, the same steps
		// loadNumberTexture repeats.
		this.mainTexture = new BitmapAtlas(getTextureManager(), 512, 512);
		this.backgroundRegion = TextureRegionFactory.createFromAsset(
				this.mainTexture, this.gameActivity, "3.png");
		this.mainTexture.load();
		try {
			this.mainTexture.fill(new unnamed.Color(0, 0, 0));
			this.mainTexture.load();
		} catch (final AtlasException e) {
			ErrorLogger.log(e);
		}
		// The ready image is a single tile 730 by 479 in size.
		readyTiles = GameHelper.loadTexture(this, "ready.png",730, 479, 1, 1);

		// The base path now points at shared assets for the factory calls that follow, until it is
		// reset below.
		TextureRegionFactory.setAssetBasePath("anh_chung/");

		// Player icons
		BitmapAtlas mainTex = new BitmapAtlas(getTextureManager(), 512, 512);
		addPlayerSprite = GameHelper.loadTexture(this,
				"player/add_player.png", 94, 94, 1, 1);
		chatboxSprite = GameHelper.loadTexture(this,
				"player/chatbox.png", 361, 135, 1, 1);
		this.numberWinSprite = GameHelper.loadTexture(this,
				"player/number_win.png", 192, 24, 1, 12);
		
		this.chipRegion = TextureRegionFactory
				.createFromAsset(mainTex, this, "chip.png");
		this.dealerRegion = TextureRegionFactory
				.createFromAsset(mainTex, this, "player/chu_ban.png");
		
	
		this.menuFrameRegion = TextureRegionFactory.createFromAsset(mainTex,
				this, "menu_khung.png");
		this.menuCornerRegion = TextureRegionFactory.createFromAsset(mainTex,
				this, "menu_goc.png");
		
		this.avatarRegion = TextureRegionFactory.createFromAsset(mainTex,
				this, "avatar.png");
		
		// Counts down, so slot u takes bet(5-u): slot 4 holds bet1 and slot 0 holds bet5. The
		// pressed images below follow the same order.
		for (int u = betChipRegions.length - 1; u >= 0; u--) {

			this.betChipRegions[u] = TextureRegionFactory.createFromAsset(
					mainTex, this, "bet" + (betChipRegions.length - u)
							+ ".png");
		}
		for (int u = betChipPressedRegions.length - 1; u >= 0; u--) {

			this.betChipPressedRegions[u] = TextureRegionFactory
					.createFromAsset(mainTex, this,
							"bet" + (betChipRegions.length - u) + "a.png");
		}

		// Slot i of menuIcons and menuIconsPressed pairs the normal and pressed images of one
		// button.
		this.menuIcons[0] = TextureRegionFactory.createFromAsset(mainTex, this,
				"back.png");
		this.menuIconsPressed[0] = TextureRegionFactory.createFromAsset(mainTex,
				this, "back2.png");
		this.menuIcons[1] = TextureRegionFactory.createFromAsset(mainTex, this,
				"setting.png");
		this.menuIconsPressed[1] = TextureRegionFactory.createFromAsset(mainTex,
				this, "setting2.png");
		this.menuIcons[2] = TextureRegionFactory.createFromAsset(mainTex, this,
				"group.png");
		this.menuIconsPressed[2] = TextureRegionFactory.createFromAsset(mainTex,
				this, "group2.png");
		this.menuIcons[3] = TextureRegionFactory.createFromAsset(mainTex, this,
				"chat.png");
		this.menuIconsPressed[3] = TextureRegionFactory.createFromAsset(mainTex,
				this, "chat2.png");
		
		
		// The shared atlas is filled and loaded once, after all regions above have been placed on
		// it.
		try {
			mainTex.fill(new unnamed.Color(0, 0, 0));
			mainTex.load();
		} catch (final AtlasException e) {
			ErrorLogger.log(e);
		}

		TextureRegionFactory.setAssetBasePath("nguyen/duangua/gfx/");

		// The number sheet is one row of 12 digit tiles.
		this.numberTiles = createAnimatedSprite(this.gameActivity,
				"number.png", 192, 24, 1, 12);
		this.horseFrames = new Texture[6];
		for (int u = 0; u < 6; u++) {
			horseFrames[u] = createAnimatedSprite(this,
					"horse" + (u + 1) + ".png", 972, 330, 3, 6);
		}

		// Set even when loading errors were logged above.
		resourcesReady = true;
	}

	/**
	 * Builds 18 card textures of 180 by 180 from emoticon bitmaps picked through
	 * GameGlobals.emoticonIndexes, which needs at least 18 entries.
	 */
	public void loadCardTextures() {
		for (int u = 0; u < cardRegions.length; u++) {
			cardRegions[u] = GameUtils.buildTexture(appContext,
					GameGlobals.emoticonAnimation.getBitmap(GameGlobals.emoticonIndexes[u]),
					this.getTextureManager(),180, 180);
		}
	}

	/**
	 * The order of the array is what TrackBuilder receives in gateTextures: menu, dialog,
	 * purchase, info.
	 */
	public ClickAction[] createControllers() {
		ClickAction[] results = new ClickAction[4];

		MenuButtonClick b = new MenuButtonClick(this);
		ShowDialogClick d = new ShowDialogClick(this);
		ShowPurchaseClick p = new ShowPurchaseClick(this);
		ShowInfoClick i = new ShowInfoClick(this);

		results[0] = b;
		results[1] = d;
		results[2] = p;
		results[3] = i;

		return results;
	}

	/**
	 * Default width, replaced from the screen ratio in onCreateEngineOptions; it is static, so
	 * other classes read the same value.
	 */
	public static int gameWidth = 1280;
	/**
	 * The fixed game height that the width is derived from.
	 */
	public static int gameHeight = 800;
	int screenWidth, screenHeight;

	/**
	 * Static, so it is shared across instances of this activity.
	 */
	public static RaceScores joinedPlayer;

	public GameCamera camera;
	public BaseGameActivity gameActivity;

	public ResourceConfig textureRegistry;
	public GameEnvironment engineContext;
	public GameHelper audioManager;
	GameLayout layoutMetrics;

	public RaceBoard raceModel;
	public TrackBuilder raceController;
	

	public ArrayList<BoardScene> horses;

	/**
	 * Set from the derived gameWidth in onCreateEngineOptions.
	 */
	public static float hudOffset;
	public DelayAction updateTimer;
	public Scene scene;

	public SoundClip betSound;
	
	public LoopingSound waitingSound;
	public LoopingSound raceBgLoopSound;
	
	public LoopingSound horseRunSound;
	public LoopingSound raceBgSound;
	
	
	public LoopingSound winSound;
	
	
	/**
	 * Gates finishIfReady, and so the back button.
	 */
	boolean resourcesReady = false;

	public Texture addPlayerSprite;

	public Texture chatboxSprite;

	public Font fontSmall;
	public Font fontMedium;
	public Font fontLarge;


	public Texture chipRegion;
	public Texture waitingRegion;
	public Texture dealerRegion;
	public Texture menuRegion;
	public Texture mapRegion;
	public Texture menuCornerRegion;
	public Texture menuFrameRegion;
	
	public Texture avatarRegion;
	/**
	 * One region per horse, filled by the six loaders in loadTextures.
	 */
	public Texture[] playerRegions = new Texture[6];
	public Texture[] menuIcons = new Texture[4];
	public Texture[] menuIconsPressed = new Texture[4];
	public Texture[] betChipRegions = new Texture[5];
	public Texture[] betChipPressedRegions = new Texture[5];
	/**
	 * Sized to the 18 textures built in loadCardTextures.
	 */
	Texture[] cardRegions = new Texture[18];

	int roundCount = 0;
	int raceCounter = 0, pendingBets = 0;

	int selectedIndex = 0;
	/**
	 * betPlaced is reset on each touch and set by a successful placeBet.
	 */
	boolean betPlaced = false, canBet = false;

	private AssetAtlasLoader loaderA,loaderB;

	public ImageSprite readyOverlay, background;

	Texture[] horseFrames;

	BoardScene selectedPlayer;

	SpriteNode[] horseSprites;
	float[] horseSpeeds;

	int currentPlace;

	ImageSprite overlaySprite, bannerSprite, bannerSpriteB;

	byte[] placeBytes, scoreBytes;

	TiledMap tiledMap;
	Hud gameWorld;

	CompletionListener gameListener;

	Texture numberTiles;
	public Texture numberWinSprite;
	public Texture readyTiles;

	public BitmapAtlas mainTexture;
	public Texture backgroundRegion;
	/**
	 * Both are one-second timers registered on the scene in onCreateScene.
	 */
	DelayAction countdownTimer, resultTimer;

	int speedLevel = 2, winnerIndex = 0;
	/**
	 * Cleared when showRanking receives a ranking.
	 */
	boolean resultsPending = false;

}
