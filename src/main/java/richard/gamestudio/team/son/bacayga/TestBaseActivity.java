/*
 * An abstract base for a landscape table game built on AndEngine's BaseGameActivity. The engine
 * options fix a camera 800 units high, resource loading fills the shared sprite array and font,
 * and scene creation builds one seat per position pair, installs PacketHandler and sends the ready
 * request. Incoming packets are parsed here into TableInfo, PlayerInfo and Seat state before
 * subclass hooks run. Dialogs are built by small Runnables posted to the UI thread. A player is
 * linked to its seat by sessionId, and a seat whose data has a negative sessionId counts as free.
 */
package richard.gamestudio.team.son.bacayga;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.ArrayList;

import org.andengine.ui.activity.BaseGameActivity;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.NetworkClient;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog;
import richard.gamestudio.team.son.GameUtils;
import richard.gamestudio.team.son.Seat;
import richard.gamestudio.team.son.TableInfo;
import richard.gamestudio.team.son.TextureFactory;
import richard.gamestudio.team.son.baucua.BetButtonPanel;

import unnamed.Camera;
import unnamed.ColorPalette;
import unnamed.DefaultResourceConfig;
import unnamed.Drawable;
import unnamed.EngineOptions;
import unnamed.EntityLayer;
import unnamed.FontFactory;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.ItemInfo;
import unnamed.OnCreateResourcesCallback;
import unnamed.OnCreateSceneCallback;
import unnamed.OnPopulateSceneCallback;
import unnamed.PhysicsWorld;
import unnamed.PlayerInfo;
import unnamed.ResolutionPolicy;
import unnamed.ResourceConfig;
import unnamed.ScreenOrientation;
import unnamed.Texture;
import unnamed.WakeLockOptions;

import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;

public abstract class TestBaseActivity extends BaseGameActivity {
	
	/**
	 * Overwritten in onCreateEngineOptions with the scaled scene size, so afterwards these hold
	 * scene units, not pixels.
	 */
	public static int screenWidth;
	public static int screenHeight;
	/**
	 * Computed once in onCreateEngineOptions; createButtons passes it to ActionButtonListener as
	 * the reference width.
	 */
	public static int scaledWidth;
	
	public static int frameRate = 60;
	public static int spriteCount = 20;
	
	/**
	 * Static and shared by every instance. scaleBetValues rewrites it in place, and findBetIndex
	 * searches it.
	 */
	public static long[] betValues = new long[] {1,10,100,1000,10000};
	
	public Camera camera;
	public EntityLayer entityLayer;
	public PhysicsWorld physicsWorld;
	public ResourceConfig engine;
	public Texture focusSprite;
	public NetworkClient connection;
	public Texture[] sprites;
	public TextureFactory playerSheet;
	public float animationSpeed;
	public GameContext statusText;
	public BetButtonPanel buttonBar;
	/**
	 * Seat holding the local player; here it is assigned only by readRoomInfo, through a sessionId
	 * match.
	 */
	public Seat localSeat;
	public int localSeatIndex;
	public TableInfo tableInfo;
	public PlayerInfo localPlayer;
	public PlayerInfoDialog currentDialog;
	/**
	 * Half the length of seatPositions, which holds x,y pairs.
	 */
	public int seatCount;
	public float[] seatPositions;
	/**
	 * PlayerInfo entries in the order the server sent them; readRoomInfo maps entry i to seat i.
	 */
	public ArrayList players;
	public ArrayList<Seat> seats;
	/**
	 * Read from the "isRung" preference by loadRungFlag.
	 */
	public boolean rung;
	public int tableMinBet;
	public int tableMaxBet;
	public GameEnvironment scene;
	public Texture chatButtonSprite;
	public Texture globalChatButtonSprite;
	public Texture settingsButtonSprite;
	public Texture backButtonSprite;
	public Texture rankButtonSprite;
	public Texture backgroundSprite;
	public Texture backgroundExtraSprite;
	public Texture betButtonSprite;
	public long lastTime;

	@Override
	public ResourceConfig onCreateEngine(EngineOptions options) {
		return new DefaultResourceConfig(options, frameRate);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		// The scene keeps a fixed height of 800 and scales its width to the screen's aspect ratio
		scaledWidth = (screenWidth * 800) / screenHeight;
		// On a 1920x1080 display, scaledWidth = 1920*800/1080 = 1422 after integer division, so
		// the camera spans 1422x800.
		camera = new Camera(0, 0, scaledWidth, 800);
		// From here on the statics hold scene units; code that needs real pixels has to read
		// DisplayMetrics again.
		screenWidth = scaledWidth;
		screenHeight = 800;
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new ResolutionPolicy(),
				camera);
		engineOptions.getAudioOptions().setNeedsSound(true).setNeedsMusic(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		// Touch events are delivered on the engine's update thread rather than the UI thread.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		return engineOptions;
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.f();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		this.onResumeGame();
	}

	public void onSkipPacket(Packet packet)
  {
    // Reached for command 557. The two longs, the short and the string are read in wire order and
    // discarded.
    packet.readLong();
    packet.readLong();
    packet.readShort();
    packet.readString();
  }

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Dialogs such as the exit dialog use this static as their context, so it has to point at
		// this activity before any of them are shown.
		BaseStudioActivity.activity = this;
		// The local player comes from the shared BaseStudioActivity.dialog; readRoomInfo and
		// isLocalPlayer compare against its sessionId.
		this.localPlayer = BaseStudioActivity.dialog;
		this.connection = BaseStudioActivity.client;
		this.animationSpeed = 5;
		// Subclasses return x,y pairs, so 8 floats give a seatCount of 4 and createSeats builds
		// four seats.
		this.seatPositions = loadSeatPositions();
		this.seatCount = seatPositions.length / 2;
		this.seats = new ArrayList(seatCount);
		this.players = new ArrayList(seatCount);

	}

	@Override
	public final void onCreateResources(
			final OnCreateResourcesCallback pOnCreateResourcesCallback) {
		scene = i();
		engine = mEngine;
		engine.setContext(this);
		// The sprites array is allocated after createSprites returns, so any entries placed in
		// sprites during createSprites are replaced.
		createSprites();
		backgroundSprite = GameUtils.createTextureRegion(this,
				"anh_chung/bg.png", 1024, 640, 1, 1);
		backgroundExtraSprite= GameUtils.createTextureRegion(this, "anh_chung/bgxu.png",
				681, 19, 1, 1);
		focusSprite = GameUtils.createTextureRegion(this, "anh_chung/focus.png",
				48, 48, 1, 1);
		sprites = new Texture[spriteCount];
		playerSheet = new TextureFactory("anh_chung/player/");
		playerSheet.load(engine, this, "player.xml");
		// Indices 0 to 7, 9, 10 and 11 are filled from the player sheet, while 8 and 12 to 19 are
		// left null here. createSeats reads 0, 1, 2, 3, 4, 5, 6 and 9, and createButtons reads 0.
		sprites[0] = playerSheet.createRegion(0, 1, 1);
		sprites[1] = playerSheet.createRegion(1, 1, 1);
		sprites[2] = playerSheet.createRegion(2, 1, 1);
		sprites[3] = playerSheet.createRegion(3, 1, 1);
		sprites[5] = playerSheet.createRegion(5, 1, 12);
		sprites[6] = playerSheet.createRegion(6, 1, 12);
		sprites[9] = playerSheet.createRegion(9, 1, 1);
		sprites[4] = playerSheet.createRegion(4, 1, 1);
		sprites[10] = playerSheet.createRegion(10, 1, 1);
		sprites[11] = playerSheet.createRegion(11, 1, 1);
		sprites[7] = playerSheet.createRegion(7, 1, 5);
		statusText = FontFactory.createFont(k(),
				j(), 256, 256, Typeface.create(Typeface.DEFAULT,
						Typeface.BOLD), 22, ColorPalette.DEFAULT.hashCode());
		// The font has to be loaded before createSeats hands it to each seat.
		statusText.load();
		// The subclass loaders run in this fixed order, after the shared textures exist. The
		// engine is told resources are finished only after loadSounds returns.
		loadTextures();
		loadExtras();
		loadLayout();
		loadSounds();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public final void onCreateScene(
			final OnCreateSceneCallback pOnCreateSceneCallback) {
    physicsWorld= new PhysicsWorld();
    // The physics world is created before createButtons passes it to the button bar.
    this.camera.setPhysicsWorld(physicsWorld);
    
		this.entityLayer = new EntityLayer();
		this.entityLayer.init();
		this.entityLayer.setTouchEnabled(true);

		// initSeats runs before createSeats, which needs the sprites and statusText from
		// onCreateResources.
		this.initSeats();
		this.createSeats();
		// With mode 25 the check in createButtons fails, so this call creates no button textures
		// and no ActionButtonListener.
		this.createButtons(25);
		this.initScene();
		this.engine.setScene(this.entityLayer);
		pOnCreateSceneCallback.onCreateSceneFinished(this.engine.getScene());
		// The handler is installed and ready request 906 is sent only after the scene and seats
		// exist, because handlers such as readRoomInfo walk the seats list. Receiving is switched
		// on last.
		connection.listenerFive = new PacketHandler(this);
		sendReadyRequest();
		connection.receiving = true;
		
	}

	@Override
	public final void onPopulateScene(EntityLayer pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) {
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	public void scaleBetValues(long type) {
		// Each entry becomes StudioUtils.powerOfTen(index) times type. The array is static, so
		// every table activity sees the new values.
		for (int counter = 0; counter < TestBaseActivity.betValues.length; counter++) {
			TestBaseActivity.betValues[counter] = StudioUtils
					.powerOfTen(counter) * type;
		}
	}

	public void sendReadyRequest() {
		this.connection.send(new Packet((short) 906));
	}

	/**
	 * Handles command 927 by reading a sender id and a text. The text counts as an emoticon when
	 * it equals one of GameGlobals.emoticonNames, ignoring case, and the first matching index is
	 * passed on; otherwise it goes to onChatMessage.
	 */
	public void onGameStart(Packet request) {
		short senderId = request.readShort();
		String message = request.readString();
		for (int counter = 0; counter < GameGlobals.emoticonNames.length; counter++) {
			if (message.equalsIgnoreCase(GameGlobals.emoticonNames[counter])) {
				this.onEmoticon(senderId, counter);
				return;
			}
		}
		this.onChatMessage(senderId, message);
	}
	public void sendChatToggle(boolean isEnabled)
	{
	  // Command 929 with a single boolean payload.
	  Packet paclet= new Packet((short) 929);
	  paclet.putBoolean(isEnabled);
	  connection.send(paclet);
	}

	/**
	 * Handles command 907. Fields are read strictly in wire order, so each read has to match the
	 * server layout; one missed or extra read shifts every later value.
	 */
	public void readRoomInfo(Packet request) {
		int counter = 0;
		tableInfo = new TableInfo();
		tableInfo.id = request.readShort();
		tableInfo.name = request.readString();
		tableInfo.description = request.readString();
		tableInfo.amount = request.readLong();
		tableInfo.level = request.readShort();
		tableInfo.playerCount = request.readShort();
		this.onTableInfo(tableInfo);
		// players is rebuilt on each room info packet, but seats are not reset, so seats beyond
		// the new player count keep their earlier data.
		players.clear();
		for (int index = 0; index < tableInfo.playerCount; index++) {
			PlayerInfo info = new PlayerInfo();
			info.sessionId = request.readShort();
			info.canTrade = request.readBoolean();
			info.isVerified = request.readBoolean();
			info.userId = request.readInt();
			info.fullName = request.readString();
			info.gold = request.readLong();
			info.berries = request.readLong();
			info.level = request.readShort();
			info.exp = request.readLong();
			info.avatarId = request.readShort();
			players.add(info);
			info.printProfile();
			// Each player's items are read and dropped only to move past them in the packet.
			int itemCount = request.readInt();
			for (int item = 0; item < itemCount; item++) {
				new ItemInfo().read(request);
			}
		}
		short ownerId = request.readShort();
		short skipCount = request.readShort();
		for (int index = 0; index < seats.size(); index++) {
			Seat seat = (Seat) seats.get(index);
			if (index < players.size()) {
				seat.setData((PlayerInfo) players.get(index));
				GameUtils.flashSprite(seat, 1.0F);
				// If no player matches the local sessionId, localSeat and localSeatIndex keep
				// their earlier values.
				if (seat.data.sessionId == localPlayer.sessionId) {
					localSeatIndex = index;
					localSeat = seat;
				}
			}
			// A seat is marked ready exactly when its player is the owner: with ownerId 7, only
			// the seat whose data.sessionId is 7 gets true. Every seat needs non-null data here,
			// including seats past the player count.
			seat.setReady(ownerId == seat.data.sessionId);
			seat.data.isReady = ownerId == seat.data.sessionId;
		}
		// These entries are not used here
		for (; counter < skipCount; counter++) {
			request.readShort();
		}
		// The bet limits come last, after the skipped shorts.
		tableMinBet = request.readInt();
		tableMaxBet = request.readInt();
	}

	/**
	 * Handles command 900. This layout has no canTrade or isVerified fields; only the room info
	 * packet carries those.
	 */
	public void onPlayerJoined(Packet request) {
		int counter = 0;
		PlayerInfo info = new PlayerInfo();
		info.sessionId = request.readShort();
		info.userId = request.readInt();
		info.fullName = request.readString();
		info.gold = request.readLong();
		info.berries = request.readLong();
		info.level = request.readShort();
		info.exp = request.readLong();
		info.avatarId = request.readShort();
		players.add(info);
		// onPlayerAdded runs before the player is seated, so no seat holds the player yet when the
		// hook sees it.
		this.onPlayerAdded(info);
		// The items follow this count and are consumed after seat placement, which does not read
		// the packet.
		int itemCount = request.readInt();
		for (int index = 0; index < seats.size(); index++) {
			Seat seat = (Seat) seats.get(index);
			// The first seat without a player takes the new one
			if (seat.data.sessionId < 0) {
				seat.reset();
				seat.setData(info);
				GameUtils.flashSprite(seat, 1.0F);
				// If every seat is taken, the player stays in players without a seat.
				break;
			}
		}
		for (; counter < itemCount; counter++) {
			new ItemInfo().read(request);
		}
	}

	/**
	 * Handles command 901. Only the first player with the given sessionId is removed, and an
	 * unknown id changes nothing.
	 */
	public void onPlayerLeft(Packet request) {
		short sessionId = request.readShort();
		int index = 0;
		while (index < players.size()) {
			PlayerInfo info = (PlayerInfo) players.get(index);
			if (info.sessionId != sessionId) {
				index++;
				continue;
			}
			// The player may have no seat; findSeatById returns null when none matches.
			Seat seat = findSeatById(sessionId);
			if (seat != null) seat.reset();
			players.remove(index);
			// canTrade is cleared on the removed entry before onPlayerUpdated reports it.
			info.canTrade = false;
			this.onPlayerUpdated(info);
			this.onSeatLeft(sessionId);
			break;
		}
	}

	public abstract float[] loadSeatPositions();

	public abstract void initScene();

	public void refreshScene()
	{
	  this.onRefreshNeeded();
	}
	public abstract void onRefreshNeeded();
	
	public abstract void onResumeGame();

	@Override
	public abstract void f();
	
  public void notifySeats(int newRemaining)
  {
  	for (int i=0; i<seats.size(); i++)
    ((Seat)seats.get(i)).setTickCount(newRemaining);
  }
	public abstract void onTick(long newRemaining);

	public abstract void onPlayerUpdated(PlayerInfo info);

	public abstract void onTableInfo(TableInfo info);

	/**
	 * Builds the six bar textures and the ActionButtonListener only when mode is not 25. The
	 * listener also receives mode and forwards it to showRulesDialog.
	 */
	public void createButtons(int mode)
  {
	  if (mode!=25){
   chatButtonSprite = GameUtils.createTextureRegion(this, "anh_chung/btn_chat.png", 64, 64, 1, 1);
    globalChatButtonSprite = GameUtils.createTextureRegion(this, "anh_chung/btn_chatGlobal.png", 64, 64, 1, 1);
    settingsButtonSprite = GameUtils.createTextureRegion(this, "anh_chung/btn_setting.png", 64, 64, 1, 1);
    backButtonSprite = GameUtils.createTextureRegion(this, "anh_chung/btn_back.png", 64, 64, 1, 1);
    rankButtonSprite = GameUtils.createTextureRegion(this, "anh_chung/btn_rank.png", 64, 64, 1, 1);
    betButtonSprite = GameUtils.createTextureRegion(this, "anh_chung/btn_datcuoc.png", 64, 64, 1, 1);
    // rankButtonSprite fills topSprite, backButtonSprite fills leaveSprite and betButtonSprite
    // fills historySprite. sprites[0] must already be loaded.
    buttonBar = new ActionButtonListener(this, physicsWorld, scaledWidth, 800,sprites[0],rankButtonSprite,chatButtonSprite,globalChatButtonSprite,settingsButtonSprite,backButtonSprite, betButtonSprite, scene,mode);
	  }
  }

	public boolean isLocalPlayer(short sessionId) {
		return sessionId == localPlayer.sessionId;
	}
	/**
	 * Returns the first seat whose data.sessionId equals the id, or null. Every seat's data must
	 * be non-null, since each one is dereferenced.
	 */
	public Seat findSeatById(short sessionId)
  {
    for (int i=0; i<seats.size(); i++){
      if (((Seat)seats.get(i)).data.sessionId==sessionId){
        
        return (Seat)seats.get(i);
      }
    }
    return null;
  }
	public abstract void onEmoticon(short senderId, int emoticonIndex);

	public abstract void onChatMessage(short senderId, String message);

	/**
	 * Returns the index of an exact match in betValues, or -1. With the default values, 1000 gives
	 * 3 and 500 gives -1.
	 */
	public int findBetIndex(long gold)
  {
    for (int counter=0; counter<TestBaseActivity.betValues.length; counter++)
    {
      if(gold==TestBaseActivity.betValues[counter])
        return counter;
        
    }
    return -1;
  }

	public void onAcknowledge(Packet request) {
		// Command 921: one boolean is read and discarded.
		request.readBoolean();
	}

	public abstract void onPlayerAdded(PlayerInfo info);

	// UI
	public void showToast(String message) {
		BaseStudioActivity.showShortToast(message);
	}

	public void showToastMessage(final String message) {
		// A long toast, where showToast uses the short one.
		BaseStudioActivity.showLongToast(message);
	}

	public void showSeatDialog(Context context, Seat seat) {
		this.showRoomDialog(context, seat.data);
	}

	public void showRoomDialog(Context context, PlayerInfo info) {
		// The dialog is built on the UI thread, and context is passed through to PlayerInfoDialog.
		this.runOnUiThread(new ShowRoomDialogRunnable(this, context, info));
	}

	/**
	 * Command 913: a boolean chooses between the host and not-host messages.
	 */
	public void showHostMessage(Packet request) {
		boolean isHost = request.readBoolean();
		if (isHost) {
			showToast(getResources().getString(R.string.you_are_host));
		} else {
			showToast(getResources().getString(R.string.you_are_no_host));
		}
	}

	/**
	 * Command 925: the long is present only when the flag is true, so it is read only then and
	 * passed to onTick.
	 */
	public void showHostNotice(Packet request) {
		boolean enabled = request.readBoolean();
		if (enabled) {
			long counter = request.readLong();
			this.onTick(counter);
		}
	}

	/**
	 * Command 919: the flag chooses between the changed and not-changed messages.
	 */
	public void showPasswordResult(Packet request) {
		boolean success = request.readBoolean();
		if (success) {
			showToast(getResources().getString(R.string.table_password_changed));
		} else {
			showToast(getResources().getString(
					R.string.table_password_no_changed));
		}
	}

	public void showPasswordChanged(Packet request) {
		String password = request.readString();
		// Command 923: the new password is appended to the changed message after a space.
		showToast(getResources().getString(R.string.table_password_changed)+" "+ password);
	}

	/**
	 * Command 909: a short and a string are read and discarded.
	 */
	public void onSeatUpdate(Packet request) {
		request.readShort();
		request.readString();
	}

	public void showConfirmDialog(String title, String message,
			CompletionListener callback) {
		// ConfirmDialogRunnable adds an EmptyCallback as the dialog's second listener.
		this.runOnUiThread(new ConfirmDialogRunnable(this, title, message, callback));
	}

	public void showTwoChoiceDialog(String title, String message,
			CompletionListener positive, CompletionListener negative) {
		runOnUiThread(new ShowChoiceTask(this, title, message, positive, negative));
	}

	public void showMessageDialog(String message, CompletionListener callback) {
		runOnUiThread(new ShowMessageTask(this,message, callback));
	}

	public abstract void onRoomUpdate();

	/**
	 * Sends command 920 with the target session id; StateChangeCallback calls it when the kick
	 * option completes.
	 */
	public void sendKickRequest(short sessionId) {
		Packet request = new Packet((short) 920);
		request.putShort(sessionId);
		this.connection.send(request);
	}

	public abstract void onExitConfirmed();

	public abstract void onUnknownPacket(Packet packet);

	public void clearRoomCache() {
		// Pending requests are cleared at once on the calling thread, before LeaveTableTask runs
		// on the UI thread.
		GameGlobals.pendingRequests.clear();
		runOnUiThread(new LeaveTableTask(this));	
	}

	public void loadRungFlag() {
		this.rung = PreferenceStore.getBoolean2(this, "isRung");
	}

	/**
	 * Command 522: one short is discarded before onRoomUpdate runs.
	 */
	public void onLeaveRoom(Packet request) {
		request.readShort();
		this.onRoomUpdate();
	}

	/**
	 * Command 930: stores the flag in the seat player's canTrade and reports the update. Ids with
	 * no seat are ignored.
	 */
	public void onPlayerReady(Packet request) {
		short sessionId = request.readShort();
		boolean ready = request.readBoolean();
		Seat seatInfo = findSeatById(sessionId);
		if (seatInfo != null && seatInfo.data != null) {
			seatInfo.data.canTrade = ready;
			this.onPlayerUpdated(seatInfo.data);
		}
	}

	/**
	 * Command 953: nothing is read from it.
	 */
	public void onNoOp(Packet request) {
	}
	
	/**
	 * Command 972: the result is applied only when the seat for the session id holds the same
	 * userId.
	 */
	public void onBetResult(Packet request) {
		short sessionId = request.readShort();
		int userId = request.readInt();
		String message = request.readString();
		long betValue = request.readLong();
		// The remaining fields are not used here
		request.readLong();
		request.readLong();
		request.readLong();
		request.readShort();
		Seat seatInfo = findSeatById(sessionId);
		if (seatInfo != null && seatInfo.data != null && seatInfo.data.userId == userId ) {
			// changeBase grows by the bet only when it is already positive: 500 with a bet of 100
			// becomes 600, while 0 stays 0. Chips are added either way.
			if(seatInfo.changeBase>0) seatInfo.changeBase+=betValue;
			seatInfo.addChips(betValue);	
			showToastMessage(message);
		}

}

	public abstract void onSeatLeft(short sessionId);

	/**
	 * Shows a button's guide while its stored count is below 3. HelpDialog.onClosed adds one on
	 * each close, so once the key "Help2" reaches 3, button 2's guide no longer appears.
	 */
	public void showHelpDialog(int button) {
		int counter = PreferenceStore.getInt2(this, "Help"+button);
		boolean shown = counter >= 3;
		if (!shown) {
			runOnUiThread(new ShowHelpRunnable(this, button));
		}
	}

	public void showRulesDialog(int button) {
		// Opens the settings dialog through ShowSettingsRunnable, whose dismiss reloads the
		// sounds.
		this.runOnUiThread(new ShowSettingsRunnable(this));
	}
	public abstract void onSeatSelected(short seatNumber);

	/**
	 * Command 916: the new host's id goes to onSeatSelected.
	 */
	public void onHostChanged(Packet request) {
		short newHostId = request.readShort();
		onSeatSelected(newHostId);
	}

	public Seat getSeat(int seatNumber) {
		// An index outside 0 to seats.size()-1 throws IndexOutOfBoundsException.
		return (Seat) this.seats.get(seatNumber);
	}
	
	public abstract void initSeats();

	/**
	 * Seat i is placed at (seatPositions[2i], seatPositions[2i+1]), registered for touch, attached
	 * to the layer and appended, so seats keep the order of the positions array.
	 */
	public void createSeats() {
		for (int counter = 0; counter < this.seatCount; counter++) {
			ExitGuardButton seat = new ExitGuardButton(this, engine,
					this.seatPositions[counter * 2],
					this.seatPositions[1 + counter * 2],sprites[ 4],
					sprites[ 0], sprites[1], sprites[3], sprites[5],sprites[6],sprites[9],sprites[2], focusSprite, statusText,scene);
			this.entityLayer.registerTouch(seat);
			this.entityLayer.attachChild((Drawable) seat);
			this.seats.add(seat);
		}

	}

	public abstract void loadSounds();

	public abstract void loadTextures();

	public abstract void loadLayout();

	public abstract void loadExtras();

	public abstract void createSprites();

	@Override
	public void onBackPressed() {
		this.runOnUiThread(new ExitDialogRunnable(this));
	}

}
