/*
 * Runs a betting table where six sprites race along a tiled map and players stake chips on fifteen
 * cells, one per pair of runners. Server packets drive the flow: onPacket loads the table
 * snapshot, and onGamePacket handles three commands. Command 903 re-selects a chip after a balance
 * update, 917 animates a seat's new chips toward their cells, and 968 applies a round result,
 * reorders the finish values and schedules the race on a shared Timer. The per-cell arrays and
 * lists are allocated in createSprites, so it must run before initScene and before any packet
 * handler. onExitConfirmed cancels the timer.
 */
package richard.gamestudio.team.son.duangua;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.son.Seat;
import richard.gamestudio.team.son.ScaledText;
import richard.gamestudio.team.son.GameUtils;
import richard.gamestudio.team.son.TableInfo;
import richard.gamestudio.team.son.bacayga.TestBaseActivity;

import unnamed.LoopingSound;
import unnamed.MusicLoader;
import unnamed.SoundClip;
import unnamed.SoundFactory;
import unnamed.ResourceConfig;
import unnamed.DelayAction;
import unnamed.LinearTween;
import unnamed.EffectSequence;
import unnamed.FinishFlag;
import unnamed.ActorBase;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.TmxLoader;
import unnamed.MapObject;
import unnamed.MapLayer;
import unnamed.TiledMap;
import unnamed.ResourceException;
import unnamed.Constants;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.TextAlign;
import unnamed.ColorPalette;
import unnamed.RandomSource2;
import unnamed.PlayerInfo;

import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;

public class DuaNgua_Activity extends TestBaseActivity {

	/**
	 * Set to 100 in createSprites and handed to every runner's setSpeed when a result arrives.
	 */
	public static float speedFactor;
	/**
	 * Divides a chip's flight distance to get its effect duration, so 600 px of travel takes 0.5.
	 */
	private final float distanceScale = 1200;
	int stepCount = 2;

	private final float turnSpeed = 5;
	/**
	 * createSprites sets 11300 and initScene sets 6400, but buildRaceTrack overwrites it with the
	 * x of any object in the map's Finish layer.
	 */
	public static float trackLength;

	/**
	 * Six values read from the result packet, one per runner, rewritten by assignRanks before
	 * being handed to scheduleRace.
	 */
	private short[] finishOrder;
	/**
	 * Runners built in buildRaceTrack; list index is the runner number minus one, matching
	 * bettingPair minus one.
	 */
	public ArrayList horses;
	private Texture[] horseTextures;

	boolean soundOn;
	private SoundClip coinSound;
	private SoundClip startSound;
	private SoundClip hitSound;
	private LoopingSound runSound;
	LoopingSound footstepSound;
	SoundClip waitSound;
	SoundClip winSound;

	boolean musicOn;

	private LevelScene leadHorse;
	private Timer timer;

	private DelayAction winFlashEffect;

	public TiledMap gameMap;
	/**
	 * Filled from objects in the map's Rank layer at their y plus 32.
	 */
	private float[] rankOffsets;

	RelativeLayout overlayLayout;
	ImageView loadingImage;

	@Override
	public void f() {
		engine.getMusicManager().setVolume(0f);
	}

	@Override
	public void onResumeGame() {
		loadSounds();
	}

	@Override
	public void onRefreshNeeded() {
	}

	@Override
	public void onRoundStart() {
	}

	@Override
	public void onRoundEnd() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		engine = instance;
		BaseStudioActivity.activity = this;
		progressWheel = new ProgressWheel(getApplicationContext(), null);
		
		overlayLayout = new RelativeLayout(this);
		// Uses the screen height for the wheel's square side, one fifth of it: 1080 px gives 216
		// px.
		int minDimension = getResources().getDisplayMetrics().heightPixels;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(minDimension / 5, minDimension / 5);

		progressWheel.setRimWidth(20);

		progressWheel.setBarWidth(20);

		progressWheel.setBarColor(ColorPalette.PRIMARY.toInt());

		progressWheel.setBarLength(60);

		progressWheel.setSpinSpeed(3);
		
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		overlayLayout.addView(progressWheel, params);
		progressWheel.setVisibility(View.INVISIBLE);
		// The image is added after the wheel, so as the later child the full-size image is drawn
		// above it.
		loadingImage = new ImageView(this);
		Bitmap bm = GameUtils.loadBitmap(this, "studio/duangua/gfx/loading.png");
		loadingImage.setImageBitmap(bm);
		overlayLayout.setBackgroundColor(Color.RED);
		overlayLayout.addView(loadingImage, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
				, RelativeLayout.LayoutParams.MATCH_PARENT));
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
				, RelativeLayout.LayoutParams.MATCH_PARENT);
		addContentView(overlayLayout, params2);
	}

	private Texture betBoardTexture;
	private Texture cellTexture;
	private Texture moveTexture;
	private Texture moveBackgroundTexture;
	private ImageSprite moveSprite;

	ImageSprite raceTrack;
	private ScaledText betTextLeft;
	private ScaledText betTextRight;
	Label timerLabel;

	ProgressWheel progressWheel;
	Label countdownLabel;
	int timeLeft;
	int lastTimeLeft;
	private long[] lastBets;

	private void refreshUi() {
		// Posts ShowUiRunnable to the Android UI thread; initScene calls this last.
		runOnUiThread(new ShowUiRunnable(this));
	}

	@Override
	public void onRoomInfo(PlayerInfo info) {
	}

	/**
	 * One server value per bet cell, filled by onPacket and by the round-result command.
	 */
	short[] betRanks;

	@Override
	public void onPacket(Packet pkt) {
		super.onPacket(pkt);
		for (int i = 0; i < 3 * 5; i++) {
			betRanks[i] = pkt.readShort();
			((BetCell) betCells.get(i)).setValue((long) betRanks[i]);
			((BetCell) betCells.get(i)).setMinBet(0L);
			((BetCell) betCells.get(i)).setMaxBet(0L);
		}

		// per-cell byte/short pairs that are not used here
		for (int i = 0; i < 15; i++) {
			pkt.readByte();
			pkt.readShort();
		}

		int seatCnt = pkt.readByte();
		// Totals accumulate across seats: if two seats stake 100 and 300 on a cell, it shows 100
		// and then 400.
		long[] cellTotals = new long[3 * 5];
		for (int i = 0; i < seatCnt; i++) {
			pkt.readShort();
			for (int j = 0; j < 3 * 5; j++) {
				long betAmout = pkt.readLong();
				cellTotals[j] += betAmout;
				((BetCell) betCells.get(j)).setBetAmount(cellTotals[j]);
			}
		}

		timeLeft = tableMaxBet;

		// Integer division drops partial seconds and each whole second is 6 degrees, so 30500 ms
		// gives 30 s and 360 - 180 = 180.
		progressWheel.setProgress(360 - (timeLeft / 1000) * 6);

	}

	/**
	 * Dat cuoc tren ban
	 * 
	 * @param seat
	 * @param cellId
	 * @param amount
	 */
	public void placeBet(Seat seat, int cellId, long amount) {
		int betIndex = findBetIndex(amount);
		if (betIndex >= 0 && betIndex <= 4) {
			ActorBase betSprite = new ActorBase(-1000, 0, sprites[7], getVertexBufferObjectManager());// dong xu
			// Converts the cell's track-local position to scene coordinates from the track's
			// centre: a track at x 640 and width 941 has its left edge at 169.5, so a cell at x
			// 155 ends at 324.5.
			float xEnd = raceTrack.getX() - raceTrack.getWidth() / 2 + ((BetCell) betCells.get(cellId)).getX();
			float yEnd = raceTrack.getY() - raceTrack.getHeight() / 2 + ((BetCell) betCells.get(cellId)).getY();
			float dis = GameUtils.distanceBetween(seat.getX(), seat.getY(), xEnd, yEnd);

			BetResultEffect betEffect = new BetResultEffect(this, dis / distanceScale, seat.getX(), seat.getY(), xEnd,
					yEnd, RandomSource2.next(), cellId, amount, seat);

			seat.setChips(seat.data.gold - amount);
			betSprite.setFrame(findBetIndex(amount));

			Log.e("phinh size: ", betSprite.getWidth() + " , " + betSprite.getHeight());

			betSprite.setScale(0.8f);

			Log.e("phinh size: ", betSprite.getWidth() + " , " + betSprite.getHeight());
			betSprite.addModifier(betEffect);

			physicsWorld.addChild(betSprite);
			Log.e("phinh size: ", betSprite.getWidth() + " , " + betSprite.getHeight());
			if (coinSound != null && coinSound.isPlaying()) {
				coinSound.stop();
			}
		} else {
			Log.e("Lỗi đặt cược", "Lỗi: " + amount + " -> " + betIndex);
		}
	}

	ChipBoard boardView;

	@Override
	public void onTableInfo(TableInfo info) {

		betTextLeft = new ScaledText(200f, screenHeight - 32, statusText, "Bàn chơi: " + 10, 20, scene);
		betTextRight = new ScaledText(screenWidth - 200, screenHeight - 32, statusText, "Bàn chơi: " + 10, 20, scene);
		betTextLeft.setAlpha(0f);
		betTextRight.setAlpha(1f);
		physicsWorld.addChild(betTextLeft);
		physicsWorld.addChild(betTextRight);
		betTextRight.setText(getString(R.string.table_betbet) + StudioUtils.formatWithSuffix(info.amount));
		betTextLeft.setText(getString(R.string.table_id) + (info.id + 1));
		for (int i = 0; i < betValues.length; i++) {
			betValues[i] = StudioUtils.powerOfTen(i) * info.amount;
		}
		boardView.setValues(betValues);
	}

	@Override
	public void onTurnChanged(short sessionId) {
		for (int i = 0; i < seats.size(); i++) {
			Seat seat = (Seat) seats.get(i);
			seat.setReady(sessionId == seat.data.sessionId);
		}
	}

	@Override
	public void onSeatIconChanged(short sessionId, int idx) {
		Seat seat = findSeatById(sessionId);
		seat.setDealerAction(GameUtils.createEmoticon(this,
				GameGlobals.emoticonAnimation.getBitmap(GameGlobals.emoticonIndexes[idx]), getTextureManager()));

	}

	@Override
	public void onSeatMessage(short sessionId, String message) {
		Seat seat = findSeatById(sessionId);
		seat.showMessage(message, 5f);
		// Queued in GameGlobals.pendingRequests, which onExitConfirmed clears.
		GameGlobals.pendingRequests.add(seat.data.fullName + " : " + message);
	}

	boolean bettingOpen;
	int highestBetIndex;

	/**
	 * Cap nhat mau sac theo hang co the dat
	 */
	private void updateBetColors(boolean isEnable) {
		bettingOpen = isEnable;
		if (localSeat == null) {
			return;
		}
		if (!isEnable) {
			for (int i = 0; i < boardView.cells.length; i++) {
				boardView.cells[i].setColor(0.5f, 0.5f, 0.5f);
			}
		} else {
			for (int i = 0; i < boardView.cells.length; i++) {
				if (localSeat.data.gold >= betValues[i]) {
					boardView.cells[i].setColor(ColorPalette.PRIMARY);
				} else {
					boardView.cells[i].setColor(0.5f, 0.5f, 0.5f);
				}
			}
		}
	}

	@Override
	public void onDealerUpdate(PlayerInfo info) {
	}

	@Override
	public void onGamePacket(Packet packet) {
		short command = packet.getCommand();
		Seat seat;
		String bet = "";
		int index1 = 0;
		short sid;
		int seatCnt;
		switch (command) {
		// balance update: select the highest affordable chip
		case 903:
			// The boolean is read only to advance the packet.
			packet.readBoolean();
			// Keeps the last affordable chip up to the current one, so the selection can stay or
			// move down but never up. From index 3 with only chips 0 and 1 affordable it becomes
			// 1; with none affordable it becomes 0.
			for (int i = 0; i <= highestBetIndex; i++) {
				if (localSeat.data.gold >= betValues[i]) {
					index1 = i;
				}
			}
			highestBetIndex = index1;
			boardView.setBalance(localSeat.data.gold);
			boardView.setSelected(highestBetIndex);
			break;

		// bets of one seat on every cell
		case 917:
			sid = packet.readShort();
			seat = findSeatById(sid);
			if (seat == null)
				break;
			// Values are running totals per cell, and lastBets keeps the last total seen for each
			// cell, so only the increase is animated. A cell at 500 that now reads 800 places a
			// 300 chip.
			for (int i = 0; i < 15; i++) {
				long value = packet.readLong();
				bet += value + " , ";
				if (value > 0) {
					long oldValue = lastBets[i];
					long betValue = value - oldValue;
					if (betValue > 0) {
						lastBets[i] = value;
						placeBet(seat, i, betValue);
					}

				}
			}
			Log.e("BET", "BET: " + bet);
			break;

		// round result
		case 968:
			// Clears the running totals so the next round's first bets animate in full.
			Arrays.fill(lastBets, 0L);
			Arrays.fill(betAmounts, 0L);
			// ResetTask fires 24 s from now, after scheduleRace's 1.25 s and 21 s tasks.
			timer.schedule(new ResetTask(this), 24000L);
			timeLeft = roundTime;
			progressWheel.setProgress(0);

			moveBoard(false);
			pairIndex = packet.readByte();
			// History holds (cell index, payout) pairs, so 20 entries are ten rounds; the oldest
			// pair is dropped before a new one is added.
			if (betHistory.size() >= 20) {
				betHistory.remove(0);
				betHistory.remove(0);
			}

			betHistory.add(Byte.valueOf(pairIndex));
			betHistory.add(Byte.valueOf((byte) ((BetCell) betCells.get(pairIndex)).payout));

			for (int i = 0; i < 6; i++) {
				finishOrder[i] = packet.readShort();
			}

			assignRanks();

			packet.readLong();
			packet.readLong();
			seatCnt = packet.readByte();

			for (int i = 0; i < seatCnt; i++) {
				sid = packet.readShort();
				long stake = packet.readLong();
				long change = packet.readLong();
				long base = packet.readLong();

				seat = findSeatById(sid);
				if (seat != null) {
					// A loss has the stake added back: stake 1000 and change -400 store 600.
					if (change < 0) {
						change += stake;
					}
					seat.pendingChange = change;
					seat.changeBase = base;
				}
			}

			for (int j = 0; j < 3 * 5; j++) {
				short odd = packet.readShort();
				betRanks[j] = odd;
			}
			// per-cell byte/short pairs that are not used here
			for (int j = 0; j < 15; j++) {
				packet.readByte();
				packet.readShort();
			}

			// Each runner is reset and given speedFactor before the race is scheduled.
			for (int i = 0; i < horses.size(); i++) {
				((LevelScene) horses.get(i)).reset();
				((LevelScene) horses.get(i)).setSpeed(speedFactor);
			}
			scheduleRace(finishOrder);

			break;

		}
	}

	@Override
	public void onBetRemoved(short sessionId) {

	}

	private void buildBoard() {
		// The track is centred horizontally, its y 60 plus the screen height minus half the board
		// texture height. The start gate sits at the track's right edge, inset by half the gate
		// texture's width. The move arrow and countdown label are children, so their coordinates
		// are relative to their parents.
		raceTrack = new TrackSprite(this, screenWidth / 2, 60 + (screenHeight - betBoardTexture.getHeight() / 2f),
				betBoardTexture, getVertexBufferObjectManager());

		ImageSprite startBar = new StartGate(this, raceTrack.getWidth() - moveBackgroundTexture.getWidth() / 2f, 69,
				moveBackgroundTexture, getVertexBufferObjectManager());

		physicsWorld.addDrawable(startBar);

		raceTrack.attachChild(startBar);

		moveSprite = new ImageSprite(100, 63, moveTexture, getVertexBufferObjectManager());

		startBar.attachChild(moveSprite);

		countdownLabel = new Label(703, 555, statusText, "", 100, scene);
		countdownLabel.setAlpha(1f);
		countdownLabel.setScale(1.5f);
		countdownLabel.setColor(ColorPalette.PRIMARY);
		countdownLabel.setAlign(TextAlign.CENTER);
		raceTrack.attachChild(countdownLabel);
	}

	private void buildRaceTrack() {
		// The camera is bounded to the map so it cannot scroll past its edges.
		gameMap = loadTiledMap("studio/duangua/gfx/mapstudio.tmx", this, engine, getVertexBufferObjectManager());
		camera.setBounds(0, 0, gameMap.getWidth(), gameMap.getHeight());

		entityLayer.addChild(gameMap);

		for (int i = 0; i < 6; i++) {
			horseTextures[i] = GameUtils.createTextureRegion(this, "studio/duangua/gfx/horse" + (i + 1) + ".png", 972,
					330, 3, 6);
			// Initial x and y come from the texture size; the Ngua layer later replaces each y.
			LevelScene horse = new Horse(this, i, horseTextures[i].getWidth(), (i + 1)
					* horseTextures[i].getHeight(), statusText, horseTextures[i], getVertexBufferObjectManager(), i);

			horse.setScale(1.5f);

			horses.add(horse);

			entityLayer.addChild(horse);
		}

		leadHorse = (LevelScene) horses.get(0);

		for (MapLayer layer : (ArrayList<MapLayer>) gameMap.getLayers()) {
			// counter restarts for each layer, so Ngua objects are matched to runners in object
			// order.
			int counter = 0;
			for (MapObject object : (ArrayList<MapObject>) layer.getObjects()) {
				if (layer.getName().equals("Finish")) {
					trackLength = object.getX();
					FinishFlag flag = new FinishFlag(object.getX(), object.getY(), 10, 10, getVertexBufferObjectManager());
					flag.setDelay(1000);
					entityLayer.sortChildren();
					entityLayer.addChild(flag);
				}

				if (layer.getName().equals("Ngua")) {
					((LevelScene) horses.get(counter)).setY((screenHeight - object.getY() + object.getHeight() / 2));
					counter++;
				}

				if (layer.getName().equals("Rank")) {

					rankOffsets[counter] = object.getY() + 32;
				}

			}

		}

	}

	private void buildBetCells() {
		// Row i holds 5 - i cells, 5+4+3+2+1 = 15 in all. Ids come from betCells.size(), so row 0
		// is ids 0–4, row 1 is 5–8, row 2 is 9–11, row 3 is 12–13 and row 4 is 14. Through
		// bettingPair, row i holds the pairs whose first runner is i + 1. The 100 and 10000 limits
		// set here are reset to 0 by onPacket.
		for (int i = 0; i < 5; i++) {
			for (int k = 0; k < 5 - i; k++) {
				BetCell cell = new PlayerBetCell(this, betCells.size(), k * 80 + 155, 545 - 100 * i, statusText, 100,
						cellTexture, getVertexBufferObjectManager());
				cell.setMinBet(100L);
				cell.setMaxBet(10000L);

				raceTrack.attachChild(cell);
				betCells.add(cell);

				physicsWorld.addDrawable(cell);
			}

		}

	}

	/**
	 * Sends command 902 with the 15 cell stakes in cell order.
	 */
	final void sendBets() {
		Packet p = new Packet((short) 902);
		String index = "";
		for (int i = 0; i < betAmounts.length; i++) {
			p.putLong(betAmounts[i]);
			index += betAmounts[i] + ", ";

		}
		Log.e("Bet: ", index);
		connection.send(p);
	}

	/**
	 * The two horses of the winning pair get the two lowest values, the others the rest in order.
	 */
	private void assignRanks() {
		// For pairIndex 14 the pair is runners 5 and 6, indices 4 and 5. From {30,10,50,20,60,40},
		// indices 4 and 5 take 10 and 20 and indices 0–3 take 30,40,50,60, giving
		// {30,40,50,60,10,20}.
		short firstIndex = (short) ((bettingPair(pairIndex)[0] - 1));
		short secondIndex = (short) ((bettingPair(pairIndex)[1] - 1));

		short[] sorted = finishOrder.clone();
		Arrays.sort(sorted);

		finishOrder[firstIndex] = sorted[0];
		finishOrder[secondIndex] = sorted[1];
		int index = 2;
		for (int i = 0; i < sorted.length; i++) {
			if (i != firstIndex && i != secondIndex) {
				finishOrder[i] = sorted[index];
				index++;
			}
		}
	}

	/**
	 * Maps 0–14 to the fifteen pairs of runners 1–6, ordered by first runner with the second
	 * descending; any other value returns {0,0}.
	 */
	public static byte[] bettingPair(byte pair) {
		byte[] num = new byte[2];
		switch (pair) {
		case 0:
			num[0] = 1;
			num[1] = 6;
			break;
		case 1:
			num[0] = 1;
			num[1] = 5;
			break;
		case 2:
			num[0] = 1;
			num[1] = 4;
			break;
		case 3:
			num[0] = 1;
			num[1] = 3;
			break;
		case 4:
			num[0] = 1;
			num[1] = 2;
			break;
		case 5:
			num[0] = 2;
			num[1] = 6;
			break;
		case 6:
			num[0] = 2;
			num[1] = 5;
			break;
		case 7:
			num[0] = 2;
			num[1] = 4;
			break;
		case 8:
			num[0] = 2;
			num[1] = 3;
			break;
		case 9:
			num[0] = 3;
			num[1] = 6;
			break;
		case 10:
			num[0] = 3;
			num[1] = 5;
			break;
		case 11:
			num[0] = 3;
			num[1] = 4;
			break;
		case 12:
			num[0] = 4;
			num[1] = 6;
			break;
		case 13:
			num[0] = 4;
			num[1] = 5;
			break;
		case 14:
			num[0] = 5;
			num[1] = 6;
			break;
		}
		return num;
	}

	@Override
	public void onExitConfirmed() {
		// Stops the pending result and reset tasks, empties the shared message queue and clears
		// the UI on the Android UI thread.
		timer.cancel();
		timer = null;
		GameGlobals.pendingRequests.clear();
		runOnUiThread(new ClearUiRunnable(this));
	}

	/**
	 * Counts entries strictly below the one at index, giving a zero-based rank; ties share a rank,
	 * so {5,3,5,1} at index 0 gives 2. The parameter hides the float field of the same name.
	 */
	public int rankOf(short[] rankOffsets, int index) {
		int below = 0;

		for (int i = 0; i < rankOffsets.length; i++) {
			if (rankOffsets[i] < rankOffsets[index]) {
				below++;
			}
		}

		return below;
	}

	public void moveBoard(boolean isMove) {
		// Existing modifiers are cleared first so a slide in progress doesn't run against the new
		// one. true slides to screen centre in 0.5. false slides to 150 minus half the width, so a
		// 941-wide track goes to -320.5. The move arrow shows only while the board is aside.
		if (isMove) {
			EffectSequence moveTo = new EffectSequence(new LinearTween(0.5f, raceTrack.getX(), raceTrack.getY(),
					screenWidth / 2, raceTrack.getY()));
			raceTrack.clearModifiers();
			raceTrack.registerModifier(moveTo);
		} else {
			EffectSequence moveBack = new EffectSequence(new LinearTween(0.5f, raceTrack.getX(), raceTrack.getY(),
					150 - raceTrack.getWidth() / 2, raceTrack.getY()));
			raceTrack.clearModifiers();
			raceTrack.registerModifier(moveBack);
		}
		if (moveSprite != null) {
			moveSprite.setVisible(!isMove);
		}
	}

	public TiledMap loadTiledMap(String mapName, Activity activity, ResourceConfig loader, GameEnvironment eng) {
		// Logs and returns null when the loader throws ResourceException.
		TmxLoader map = new TmxLoader(activity.getAssets(), loader.getBasePath(), Constants.DEFAULT_FLAGS, eng);
		TiledMap result = null;
		try {
			result = map.load(mapName);
			result.setPosition(0, 0);
			if (result == null) {
				return null;
			}
		} catch (ResourceException e) {
			Log.e("Error in class: ResourceManager", e.toString());
			return null;
		}

		return result;
	}

	public void scheduleRace(final short[] finishOrder) {
		// Both tasks share the table's timer: ResultTask after 1.25 s, ResetBetTask after 21 s.
		if (startSound != null) startSound.stop();
		if (runSound != null) runSound.stop();
		timer.schedule(new ResetBetTask(this), 21000L);
		timer.schedule(new ResultTask(this, finishOrder), 1250L);
	}

	int maxSpinCount;

	byte pairIndex;

	@Override
	public void createSprites() {
		// Arrays sized 15 follow the bet cells and 6 the runners. horseTextures takes
		// finishOrder's length, so it must stay after that allocation.
		lastBets = new long[15];
		betAmounts = new long[15];
		betRanks = new short[15];

		timer = new Timer();
		bettingOpen = true;
		finishOrder = new short[6];
		maxSpinCount = 3;
		rankOffsets = new float[6];
		trackLength = 11300;
		speedFactor = 100;
		camera.setEnabled(true);
		betHistory = new ArrayList<Byte>();
		betCells = new ArrayList();
		horses = new ArrayList();
		horseTextures = new Texture[finishOrder.length];
		betBoardTexture = GameUtils.createTextureRegion(this, "studio/duangua/gfx/bangcuoc.png", 941, 720, 1, 1);
		cellTexture = GameUtils.createTextureRegion(this, "studio/duangua/gfx/cell.png", 88, 98, 1, 1);
		moveTexture = GameUtils.createTextureRegion(this, "studio/duangua/gfx/move.png", 33, 48, 1, 1);
		moveBackgroundTexture = GameUtils.createTextureRegion(this, "studio/duangua/gfx/movebackground.png", 159, 110,
				1, 1);
		// A failure here logs a stack trace and leaves that sound and the later ones in the same
		// block null, which is why their users check for null.
		try {
			coinSound = SoundFactory.create(instance.getSoundManager(), this, "soundchung/coin_drop.mp3");
			startSound = SoundFactory.create(getSoundManager(), this, "studio/duangua/gfx/sgun.wav");
			hitSound = SoundFactory.create(getSoundManager(), this, "studio/duangua/gfx/shi.mp3");
			waitSound = SoundFactory.create(getSoundManager(), this, "studio/duangua/gfx/swait.mp3");
			winSound = SoundFactory.create(getSoundManager(), this, "studio/duangua/gfx/swin.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			runSound = MusicLoader.create(getMusicManager(), this, "studio/duangua/gfx/srun.mp3");

			footstepSound = MusicLoader.create(getMusicManager(), this, "studio/duangua/gfx/sfoot.mp3");
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void loadTextures() {
	}

	@Override
	public void initSeats() {

	}

	@Override
	public void initScene() {

		// Kept only if the map has no Finish object.
		trackLength = 6400;
		// buildBoard creates raceTrack, so it must run before buildBetCells and the chip board,
		// which attach to it.
		buildRaceTrack();
		buildBoard();
		buildBetCells();

		boardView = new ChipBoardView(this, physicsWorld, statusText, 375, 63, sprites[7],
				getVertexBufferObjectManager());

		raceTrack.attachChild(boardView);

		physicsWorld.addChild(raceTrack);
		physicsWorld.addDrawable(raceTrack);

		timerLabel = new Label(screenWidth - 350, screenHeight / 2, statusText, "",
				20, getVertexBufferObjectManager());
		timerLabel.setAlign(TextAlign.CENTER);
		timerLabel.setColor(ColorPalette.SECONDARY);
		timerLabel.setVisible(false);
		timerLabel.setScale(3);
		physicsWorld.addChild(timerLabel);

		for (int i = 0; i < seats.size(); i++) {
			Seat seat = (Seat) seats.get(i);
			entityLayer.addSeat(seat);
			physicsWorld.addChild(seat);
		}
		createButtons(24);
		buttonBar.bounds.setSize(5000f, 5000f);
		winFlashEffect = new DelayAction(1, true, new WinEffectListener(this));
		winFlashEffect.setEnabled(true);
		entityLayer.registerUpdateHandler(winFlashEffect);
		refreshUi();
	}

	@Override
	public float[] loadSeatPositions() {
		// Ten seats as x,y pairs: five along the top at y 80 spaced 190 about the centre, five
		// along the bottom at y 700 or 710.
		return new float[] { screenWidth / 2, 80, screenWidth / 2 - 190, 80, screenWidth / 2 + 190, 80,
				screenWidth / 2 - 380, 80, screenWidth / 2 + 380, 80, screenWidth / 2, 700, screenWidth / 2 - 380, 710,
				screenWidth / 2 - 190, 710, screenWidth / 2 + 190, 710, screenWidth / 2 + 380, 710 };
	}

	ArrayList betCells;
	public ArrayList betHistory;
	long[] betAmounts;

	@Override
	public void onTick(long fullTimeStep) {

	}

	@Override
	public void onRoomUpdate() {
		showToastMessage(getResources().getString(R.string.textToastMoiRaKhoiBan));
		clearRoomCache();
	}

	@Override
	public void loadSounds() {
		// Both the sound and the music volume below follow the isSound preference.
		musicOn = PreferenceStore.getBoolean2(this, "isMusic");
		soundOn = PreferenceStore.getBoolean2(this, "isSound");
		loadRungFlag();
		engine.getSoundManager().setVolume(soundOn ? 1f : 0f);
		engine.getMusicManager().setVolume(!soundOn ? 0f : 1f);
	}
}
