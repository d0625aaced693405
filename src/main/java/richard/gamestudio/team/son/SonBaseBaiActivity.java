/*
 * Abstract AndEngine activity for a multiplayer table game: it scales the camera to a fixed
 * 800-unit height, loads shared textures and a font, builds the menu and seat sprites, then
 * exchanges packets through the shared NetworkClient. AndEngine calls onCreateEngineOptions,
 * onCreateEngine, onCreateResources, onCreateScene and onPopulateScene in order, and the final
 * ones call the abstract hooks at fixed points. Packet handlers read fields in a fixed order, keep
 * players (seat sprites) and playerInfos (profiles) in step, and notify subclasses through the
 * abstract callbacks.
 */
package richard.gamestudio.team.son;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.ArrayList;

import org.andengine.ui.activity.BaseGameActivity;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.NetworkClient;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.quanglong.suongame.GameHelper;
import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;
import richard.gamestudio.team.son.baucua.BetButtonPanel;

import unnamed.Camera;
import unnamed.ColorPalette;
import unnamed.EngineOptions;
import unnamed.EngineScene;
import unnamed.FinishFlag;
import unnamed.FontFactory;
import unnamed.FrameRateEngine;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.ItemInfo;
import unnamed.OnCreateResourcesCallback;
import unnamed.OnCreateSceneCallback;
import unnamed.OnPopulateSceneCallback;
import unnamed.PlayerInfo;
import unnamed.ResolutionPolicy;
import unnamed.ResourceConfig;
import unnamed.Scene;
import unnamed.ScreenOrientation;
import unnamed.Texture;
import unnamed.TouchArea;
import unnamed.WakeLockOptions;

import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;

public abstract class SonBaseBaiActivity extends BaseGameActivity {
	
	/**
	 * Number of frames per second
	 */
	public static int frameRate = 60;	
	
	/**
	 * Number of texture regions in cardSprites
	 */
	public static int spriteCount = 20;
	
	/**
	 * Play and sprite positional coordinates are based on this table width
	 */
	public static int designWidth = 0;
	/**
	 * Static, so all instances share them; each onCreateEngineOptions call overwrites them with
	 * the scaled size.
	 */
	public static int screenWidth = 0;
	public static int screenHeight = 0;
	
	public static long [] betSteps = {1, 10, 100, 1000, 10000};
	
	/**
	 * Connection used to send packets to the server
	 */
	public NetworkClient connection;
	
	public GameHelper soundPlayer;
	
	/**
	 * Access to the player of the current device
	 */
	public PlayerInfo selfInfo;
	
	/**
	 * Set in onTableStateReceived by matching index and in seatPlayer by session id; stays null
	 * until a seat matches selfInfo.
	 */
	public Seat selfPlayer;
	
	public PlayerInfoDialog game;
	/**
	 * Seat sprites, one per seat position
	 */
	public ArrayList<Seat> players;
	
	/**
	 * Info of the players at the table
	 */
	public ArrayList<PlayerInfo> playerInfos;
	
	/**
	 * Configuration of current table
	 */
	public TableInfo tableInfo;
	
	/**
	 * ID of the host of the current table
	 */
	public short hostId;
	
	public float speed;
	
	/**
	 * remainingTime and round are the last two ints of the table-state packet.
	 */
	public int remainingTime;
	
	public int round;
	
	/**
	 * Loaded by loadBellPreference from the "isRung" preference and false until then; when true, a
	 * status that is not an emoticon name also calls engine.b(500).
	 */
	public boolean bellRung;
	
	public boolean canAct;
	
	public long lastTime;
	
	/**
	 * Flat x,y pairs from getSeatPositions; seat j uses indices 2j and 2j+1.
	 */
	public float[] seatPositions;
	
	/**
	 * Half of seatPositions.length rounded down, so a trailing odd value is ignored.
	 */
	public int maxSeats;
	
	/**
	 * Position of this player
	 */
	public int selfIndex;
	
	public boolean spectating;
	
	public BetButtonPanel messagePanel;
	
	public TextureFactory playerSheet;
	
	public Scene tableScene;
	
	/**
	 * Passed to camera.a and to MenuClickHandler; tableScene, not this, is the one handed to
	 * engine.a.
	 */
	public EngineScene engineScene;
	
	public ResourceConfig engine;
	
	public GameEnvironment vbo;
	
	/**
	 * spriteCount slots; onCreateResources fills indices 0 to 7 and 9 to 11, and the rest stay
	 * null.
	 */
	public Texture[] cardSprites;
	
	public GameContext font;
	
	public Camera camera;
	
	public Texture focusImage;
	public Texture avatarSprite;
	/**
	 * The button textures are loaded in createButtons, so they are null until onCreateScene runs
	 * it.
	 */
	public Texture rankButton;
	public Texture betButton;
	public Texture chatButton;
	public Texture chatGlobalButton;
	public Texture settingButton;
	public Texture backButton;
	public Texture backgroundImage;
	public Texture tableBackground;
	public Texture topBarImage;
	
	

	/**
	 * Called once in onCreate; the result must hold x,y pairs, one pair per seat.
	 */
	public abstract float[] getSeatPositions();
	
	public abstract void loadPlayerAssets();
	
	public abstract void loadTableAssets();
	
	public abstract void onTableReady();
	
	public abstract void onRestartTable();
	
	public abstract void loadSounds();
	
	public abstract void loadFonts();
	
	public abstract void onHostUpdated(short hostId);
	
	public abstract void onPlayerUpdated(PlayerInfo pi);
	
	public abstract void onTableReset();
	
	public abstract void onLayoutCreated();
	
	public abstract void onSeatPlayerUpdated(Seat pi);
	
	public abstract void onTimerTick(long remaining);

	public abstract void onSeatAssigned(short playerId, int targetSeat);
	
	public abstract void onPlayerKicked(short playerId);
	
	public abstract void onPlayerNameChanged(short playerId, String name);
	
	public abstract void onTableUpdated(TableInfo tableInfo);	

	/**
	 * Runs first in onCreateResources, before cardSprites, playerSheet and font exist.
	 */
	public abstract void loadTextures();
	
	@Override
	public ResourceConfig onCreateEngine(EngineOptions engineOptions) {
		// The engine runs at frameRate, 60 unless changed before this call.
		return new FrameRateEngine(engineOptions, frameRate);
	}
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		// Get the width and height of the overall graphics arena
		final DisplayMetrics dispMetrics = getResources().getDisplayMetrics();
		screenWidth = dispMetrics.widthPixels;
		screenHeight = dispMetrics.heightPixels;
		
		// Scale to a fixed height of 800
		screenWidth = screenWidth * 800 / screenHeight;
		screenHeight = 800;
		designWidth = screenWidth;
		
		this.camera = new Camera(0, 0, designWidth, screenHeight);
		
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new ResolutionPolicy(), camera);
		engineOptions.d().b(true).a(true);
		engineOptions.a(WakeLockOptions.SCREEN_ON);
		engineOptions.c().a(true);
		return engineOptions;
	}
	
	/**
	 * Linear scan comparing each seat's data.sessionId; returns the first match, or null when no
	 * seat holds that id. data is dereferenced unchecked, so every seat needs it set.
	 */
	public Seat findPlayer(short playerId) {
		Seat res = null;
		int j;
		for (j = 0; j < players.size(); j++)
			if (players.get(j).data.sessionId == playerId) {
				res = players.get(j);
				break;
			}
		return res;
	}

	/**
	 * Packets go out at once through connection, which onCreate takes from
	 * BaseStudioActivity.client; a null client there makes these sends throw.
	 */
	public void sendByteCommand(byte value) {
		final Packet out = new Packet((short)954);
		out.putByte(value); 
		connection.send(out);
	}
	
	public void sendLongCommand(long value) {
		final Packet out = new Packet((short)924);
		out.putLong(value); 
		connection.send(out);
	}
	
	public void showPlayerInfo(Context context, PlayerInfo pi) {
		// runOnUiThread builds the dialog on Android's UI thread whatever thread calls this.
		runOnUiThread(new ShowSecondDialogTask(this, context, pi));
	}
	
	public void showSeatPlayerInfo(Context context, Seat pi) {
		// Uses the seat's data, so the seat must hold a player.
		showPlayerInfo(context, pi.data);
	}
	
	@Override
	public final void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
		// Final; nothing is added here and the callback is invoked immediately.
		pOnPopulateSceneCallback.a();
	}
	
	public void showMessage(String message) {
		BaseStudioActivity.showShortToast(message);
	}
	
	/**
	 * Final so subclasses hook in through the abstract load methods. loadTextures runs before the
	 * shared sprites and font exist; the loaders after it may use them.
	 */
	@Override
	public final void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		// vbo and engine are set before anything else because playerSheet.load and every later
		// sprite build use them.
		this.vbo  = this.i();
		this.engine = this.a;
		this.engine.a(this);
		
		loadTextures();
		
		cardSprites = new Texture[spriteCount];
		playerSheet = new TextureFactory("anh_chung/player/");
		playerSheet.load(engine, this, "player.xml");
		
		// The first createRegion argument always equals the cardSprites slot it fills, except 8,
		// which becomes avatarSprite.
		cardSprites[0] = playerSheet.createRegion(0, 1, 1);
		cardSprites[1] = playerSheet.createRegion(1, 1, 1);
		cardSprites[2] = playerSheet.createRegion(2, 1, 1);
		cardSprites[3] = playerSheet.createRegion(3, 1, 1);
		
		cardSprites[5] = playerSheet.createRegion(5, 1, 12);
		cardSprites[6] = playerSheet.createRegion(6, 1, 12);
		cardSprites[9] = playerSheet.createRegion(9, 1, 1);
		cardSprites[4] = playerSheet.createRegion(4, 1, 1);
		cardSprites[10] = playerSheet.createRegion(10, 1, 1);
		cardSprites[11] = playerSheet.createRegion(11, 1, 1);
		
		cardSprites[7] = playerSheet.createRegion(7, 1, 5);
		avatarSprite = playerSheet.createRegion(8, 1, 1);

		backgroundImage = GameUtils.createTextureRegion(this, "anh_chung/background.jpg", 300, 300, 1, 1);
		tableBackground = GameUtils.createTextureRegion(this, "anh_chung/bg.png", 1024, 640, 1, 1);
		topBarImage = GameUtils.createTextureRegion(this, "anh_chung/bgxu.png", 681, 19, 1, 1);
		focusImage = GameUtils.createTextureRegion(this, "anh_chung/focus.png", 48, 48, 1, 1);
		
		this.font = FontFactory.a( k() , j(), 256, 256
				, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 22, ColorPalette.a.hashCode() );
	    this.font.d();
	    
		
		// The four subclass loaders run in this fixed order after the shared textures and font
		// exist.
		loadFonts();
		
		loadPlayerAssets();
		
		loadTableAssets();
		
		loadSounds();

		// Invoked only after every loader returns; an exception in one leaves it uncalled.
		pOnCreateResourcesCallback.a();
	}
	
	/**
	 * Builds the table scene with its background, buttons and seats
	 */
	@Override
	public final void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		engineScene = new EngineScene();
		this.camera.a(engineScene);
		tableScene = new Scene();
		tableScene.ab();
		tableScene.e(true);
		// Attached before any other child of tableScene, so AndEngine draws it behind the layout,
		// buttons and seats added later.
		final FinishFlag mover = new FinishFlag(screenWidth / 2, screenHeight / 2, screenWidth, screenHeight, vbo);
		mover.a(ColorPalette.c);
		tableScene.d(mover);
		
		// Order matters: subclass layout, menu, seat sprites, then onSceneReady, so onSceneReady
		// can rely on players being filled.
		onLayoutCreated();
		
		createButtons();
		
		createPlayerSprites();
		
		onSceneReady();
		
		engine.a(tableScene);
        pOnCreateSceneCallback.a(engine.d());
        // The dispatcher is installed before the ready request goes out, so the reply has a
        // handler; receiving is switched on last.
        connection.listenerFive = new MessageDispatcher2(this);
        
        sendReadyRequest();
        connection.receiving = true;
	}
	
	public abstract void onSceneReady();
	
	public void createButtons() {
		
		chatButton = GameUtils.createTextureRegion(this, "anh_chung/btn_chat.png", 64, 64, 1, 1);
		chatGlobalButton = GameUtils.createTextureRegion(this, "anh_chung/btn_chatGlobal.png", 64, 64, 1, 1);
		settingButton = GameUtils.createTextureRegion(this, "anh_chung/btn_setting.png", 64, 64, 1, 1);
		backButton = GameUtils.createTextureRegion(this, "anh_chung/btn_back.png", 64, 64, 1, 1);
		rankButton = GameUtils.createTextureRegion(this, "anh_chung/btn_rank.png", 64, 64, 1, 1);
		betButton = GameUtils.createTextureRegion(this, "anh_chung/btn_datcuoc.png", 64, 64, 1, 1);
		
		// Takes cardSprites[0] and the button textures loaded just above, so onCreateResources
		// must already have run.
		messagePanel = new MenuClickHandler(SonBaseBaiActivity.this, engineScene, designWidth, 800, cardSprites[0], rankButton, chatButton, chatGlobalButton, settingButton, backButton, betButton, vbo);
		// offscreenButton takes topRightButton's h() and i() before topRightButton.b(5000, 5000)
		// runs.
		messagePanel.offscreenButton.b(messagePanel.topRightButton.h(), messagePanel.topRightButton.i());
		messagePanel.offscreenButton.i(1f, 0f);
		// Move the menu off screen
		messagePanel.topRightButton.b(5000, 5000);
		messagePanel.callback = new RefreshTriggerCallback(this);
	}
	
	public void createPlayerSprites() {
		Seat player;
		for (int j = 0; j < maxSeats; j++) {
			// Seat j gets seatPositions[2j] and [2j+1] and its index as a byte, so indices above
			// 127 wrap negative. E.g. {100, 200, 300, 400} builds seats at (100, 200) and (300,
			// 400).
			player = new BettingTouchSprite(this, engine, seatPositions[2 * j], seatPositions[2 * j + 1], cardSprites[4], cardSprites[0],
					cardSprites[1], cardSprites[3], cardSprites[5], cardSprites[6], cardSprites[9], cardSprites[2], focusImage, font, vbo, (byte)j);
			player.actionSprite = new ImageSprite(0, player.seatLabelSprite.i(), avatarSprite, vbo);
			player.d(player.actionSprite);
			player.actionSprite.a(false);
			// Each seat is attached, registered as a touch area and appended in seat order, so
			// players.get(j) is seat j.
			tableScene.d(player);
			tableScene.a((TouchArea) player);
			players.add(player);
		}
	}
	
	public void sendReadyRequest() {
		connection.send(new Packet((short)906));
	}
	
	public void sendSeatRequest(short pos) {
		final Packet out = new Packet((short)920);
		out.putShort(pos);
		connection.send(out);
	}

	public void showHostStatus(Packet in) {
		if (in.readBoolean()) showMessage(getResources().getString(R.string.you_are_host));
		else showMessage(getResources().getString(R.string.you_are_no_host));
	}
	
	/**
	 * Decodes the full table snapshot; the reads must follow the sender's field order exactly,
	 * since any mismatch shifts every later read.
	 */
	public void onTableStateReceived(Packet in) {
		tableInfo = new TableInfo();
		tableInfo.id = in.readShort();
		tableInfo.name = in.readString();
		tableInfo.description = in.readString();
		tableInfo.amount = in.readLong();
		tableInfo.level = in.readShort();
		tableInfo.playerCount = in.readShort();
		onTableUpdated(tableInfo);
		
		// playerInfos is rebuilt in packet order, not seat order.
		playerInfos.clear();
		PlayerInfo pi;
		
		int i, j, seats;
		for (i = 0; i < tableInfo.playerCount; i++) {
			pi = new PlayerInfo();
			pi.sessionId = in.readShort();
			pi.canTrade = in.readBoolean();
			pi.isVerified = in.readBoolean();
			pi.userId = in.readInt();
			pi.fullName = in.readString();
			pi.gold = in.readLong();
			pi.berries = in.readLong();
			pi.level = in.readShort();
			pi.exp = in.readLong();
			pi.avatarId = in.readShort();
			
			playerInfos.add(pi);
			pi.printProfile();
			
			// Each player's item list is read and discarded; skipping it would misalign every
			// field after it.
			int slen = in.readInt();
			for (j = 0; j < slen; j++) {
				new ItemInfo().read(in);
			}
		}
		
		hostId = in.readShort();
		Seat pl;
		seats = in.readShort();
		// Seats are matched to playerInfos by index here: seat j flashes, and becomes selfPlayer
		// when playerInfos[j] is this device's player; seats past the player count are not
		// flashed.
		for (j = 0; j < players.size(); j++) {
			pl = players.get(j);
			pl.state = (short) j;
			if (j < playerInfos.size()) {
				GameUtils.flashSprite(pl, 1.0f);
				if (playerInfos.get(j).sessionId == selfInfo.sessionId) {
					selfIndex = j;
					selfPlayer = pl;
				}
			}
			i = pl.data.sessionId;
			pl.setReady(hostId == pl.data.sessionId);
			pl.showSeatAction();
		}
		// One id per seat follows; a negative id marks an empty seat. E.g. ids 5, -1, 7 seat
		// player 5 at 0 and player 7 at 2 and skip seat 1.
		for (j = 0; j < seats; j++) {
			i = in.readShort();
			if (i >= 0) this.seatPlayer((short)i, (byte)j);
		}
		remainingTime = in.readInt();
		round = in.readInt();
	}
	
	/**
	 * The seat now holding playerId is reset first, then the matching profile goes into
	 * players.get(seat). With no matching profile the old seat is still reset and nothing is
	 * filled; a seat at or past players.size() throws IndexOutOfBoundsException.
	 */
	public void seatPlayer(short playerId, byte seat) {
		int i, j;
		final Seat p = findPlayer(playerId);
		if (p != null && p.data.sessionId == playerId) p.reset();
		PlayerInfo pi;
		
		for (j = 0; j < playerInfos.size(); j++) {
			pi = playerInfos.get(j);
			if (pi.sessionId != playerId) continue;
			Seat pl = (Seat) players.get(seat);
			if (pl != null) {
				pl.setReady(hostId == pi.sessionId);
				pl.setData(pi);
				i = j;
				// count records the profile's index in playerInfos.
				pl.count = i;
				if (playerId == selfInfo.sessionId) selfPlayer = pl;
			}
			break;
		}
	}
	
	public void onHostChanged(Packet in) {
		hostId = in.readShort();
		onHostUpdated(hostId);
	}
	
	public void onAck(Packet in) {
		boolean res = in.readBoolean();
	}
	
	public void showAlert(String message) {
		BaseStudioActivity.showLongToast(message);
	}
	
	public void onPasswordChanged(Packet in) {
		if (in.readBoolean()) showMessage(getResources().getString(R.string.table_password_changed));
		else showMessage(getResources().getString(R.string.you_are_no_host));
	}
	
	public abstract void onRoundEnded();
	
	public void onTableRenamed(Packet in) {
		showMessage(getResources().getString(R.string.new_table_name) + " " + in.readString());
	}
	
	public void onRoundReset(Packet in) {
		final short id = in.readShort();
		onTableReset();
	}
	
	/**
	 * A long is read and passed to onTimerTick only when the leading boolean is true; otherwise
	 * nothing more is read.
	 */
	public void onHostPromoted(Packet in) {
		if (in.readBoolean()) {
			onTimerTick(in.readLong());
		}
	}
	
	public void onRoundOver(Packet in) {
		onRoundEnded();
	}
	
	public void sendReadyState(boolean r) {
		final Packet out = new Packet((short)929);
		out.putBoolean(r);
		connection.send(out);
	}
	
	public void skipMessage(Packet in) {
		final short seatId = in.readShort();
		in.readString();
	}
	
	public void onEmptyMessage(Packet in) {
	}
	
	/**
	 * An id that no seat holds is read and ignored.
	 */
	public void onPlayerVisibilityChanged(Packet in) {
		final short playerId = in.readShort();
		boolean tradeable = in.readBoolean();
		final Seat s = findPlayer(playerId);
		if (s != null) {
			s.data.canTrade = tradeable;
			onSeatPlayerUpdated(s);
		}
	}
	
	/**
	 * Every field is read in packet order, including three that are dropped, so the stream stays
	 * aligned.
	 */
	public void onPlayerMoneyUpdated(Packet in) {
		final short playerId = in.readShort();
		final int id = in.readInt();
		final String name = in.readString();
		final long amount = in.readLong();
		in.readLong();
		final long cash = in.readLong();
		in.readLong();
		in.readShort();
		final Seat ui = findPlayer(playerId);
		// Applies only when the seat's data carries the packet's userId. changeBase grows by
		// amount only while pendingChange is nonzero; cash goes to addChips whenever the ids
		// match.
		if (ui != null && ui.data != null && ui.data.userId == id) {
			if (ui.pendingChange != 0) ui.changeBase += amount;
			ui.addChips(cash);
			showAlert(name);
		}
	}
	
	/**
	 * This profile layout has no canTrade or isVerified flags, unlike the one in
	 * onTableStateReceived.
	 */
	public void onPlayerAdded(Packet in) {
		int j;
		final PlayerInfo pi = new PlayerInfo();
		pi.sessionId = in.readShort();	
		pi.userId = in.readInt();
		pi.fullName = in.readString();
		pi.gold = in.readLong();
		pi.berries = in.readLong();
		pi.level = in.readShort();
		pi.exp = in.readLong();
		pi.avatarId = in.readShort();
		
		this.playerInfos.add(pi);
		onPlayerUpdated(pi);
		
		int slen = in.readInt();
		Seat p;
		// Reset the first empty seat
		for (j = 0; j < players.size(); j++) {
			p = players.get(j);
			// A seat counts as empty when its data.sessionId is negative; with none empty, nothing
			// is reset.
			if (p.data.sessionId < 0) {
				p.reset();
				GameUtils.flashSprite(p, 1.0f);
				break;
			}
		}
		
		// The items follow their count in the packet; the seat loop reads nothing, so reading them
		// here keeps the order.
		for (j = 0; j < slen; j++) {
			new ItemInfo().read(in);
		}
	}
	
	public void onPlayerStatusReceived(Packet in) {
		final short playerId = in.readShort();
		final String name = in.readString();
		boolean found = false;
		int j;
		// The first case-insensitive match wins: if emoticonNames[2] matches,
		// onSeatAssigned(playerId, 2) runs and onPlayerNameChanged does not.
		for (j = 0; j < GameGlobals.emoticonNames.length; j++) {
			if (name.equalsIgnoreCase(GameGlobals.emoticonNames[j])) {
				onSeatAssigned(playerId, j);
				found = true;
				break;
			}
		}
		if (!found) {
			onPlayerNameChanged(playerId, name);	
			if (bellRung) engine.b(500);
		}
	}
	
	/**
	 * The profile is removed only when a seat also holds the player; a profile without a seat
	 * stays in playerInfos. The loop breaks right after remove, so the index shift skips nothing.
	 */
	public void onPlayerRemoved(Packet in) {
		final short playerId = in.readShort();
		int j;
		for (j = 0; j < playerInfos.size(); j++)
			if (playerInfos.get(j).sessionId == playerId) {		
				final Seat s = findPlayer(playerId);
				if (s != null) {
					final PlayerInfo pi = playerInfos.get(j);
					pi.canTrade = false;
					// Both callbacks run before s.reset(), so they still see the seat's player
					// data.
					onSeatPlayerUpdated(s);
					onPlayerKicked(playerId);
					s.reset();
					playerInfos.remove(j);				
				}
				break;
			}
	}
	
	@Override
	public abstract void f();
	
	@Override
	public void onBackPressed() {
		runOnUiThread(new ExitTableDialogTask(this));
	}
	
	/**
	 * Initialize game configurations
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs before seatPositions and the lists exist; they are filled here,
		// before onCreateScene needs them in createPlayerSprites.
		super.onCreate(savedInstanceState);
		
		// Registers this as BaseStudioActivity's current activity and takes selfInfo and
		// connection from its dialog and client statics.
		BaseStudioActivity.activity = this;
		this.selfInfo = BaseStudioActivity.dialog;
		this.connection = BaseStudioActivity.client;
		this.speed = 7.0f;
		this.seatPositions = getSeatPositions();
		this.maxSeats = seatPositions.length / 2;
		// Both lists are sized to maxSeats but start empty; createPlayerSprites and the packet
		// handlers fill them.
		players = new ArrayList<Seat>(maxSeats);
		this.playerInfos = new ArrayList<PlayerInfo>(maxSeats);
	}

	@Override
	protected void onPause() {
		super.onPause();		
		// f is abstract, so each subclass decides what pausing does.
		f();
	}

	@Override
	protected void onRestart() {
		super.onRestart();		
		onRestartTable();
	}
	
	public void loadBellPreference() {
		bellRung = PreferenceStore.getBoolean(this, "isRung");
	}
	
	public abstract void onGameMessage(Packet in);
}
