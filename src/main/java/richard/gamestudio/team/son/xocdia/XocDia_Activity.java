/*
 * Runs a xoc dia table with nine bet slots and four two-faced dice, shown both on a plate and in a
 * side column, plus the shake animation between rounds. Server packets drive the round:
 * readRoomInfo restores the result and each seat's stakes on entry, command 917 animates other
 * players' bets, and command 968 stores the result, payouts and winning slots, then calls spinDia.
 * The tween chain started there closes betting, shakes the plate and bowl, and ends in resetRound,
 * which clears chips, reopens betting and flashes the winners. Local bets go through placeBet,
 * which updates totalBets and sends all nine totals each time.
 */
package richard.gamestudio.team.son.xocdia;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.son.ChipMover;
import richard.gamestudio.team.son.GameUtils;
import richard.gamestudio.team.son.TableInfo;
import richard.gamestudio.team.son.ProgressBar;
import richard.gamestudio.team.son.ScaledText;
import richard.gamestudio.team.son.Seat;
import richard.gamestudio.team.son.TextureFactory;
import richard.gamestudio.team.son.bacayga.TestBaseActivity;

import unnamed.ActorBase;
import unnamed.ImageSprite;
import unnamed.LoopingSound;
import unnamed.MusicLoader;
import unnamed.Path;
import unnamed.PlayerInfo;
import unnamed.SoundClip;
import unnamed.SoundFactory;
import unnamed.Texture;
import unnamed.TouchArea;

import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;

public class XocDia_Activity extends TestBaseActivity {
	private final float unitScale = 5.0f;
	private SoundClip coinSound;
	private LoopingSound backgroundMusic;
	private Texture batImage, diaImage, backgroundImage;
	private byte resultCode;

	public Texture[] chipImages;
	private BetButton[] betButtons;
	private ScaledText tableBetText, tableIdText;
	public TextureFactory spriteSheet;
	private ActorBase[] hiddenDice, displayDice;

	public static float[] buttonPositions;

	private float[] chipXPositions;
	private float[] chipYPositions;
	/**
	 * Frame of each of the four dice for every result code.
	 */
	private int[][] diceFaces = {
			new int[4],
			new int[] {0, 0, 0, 1},
			new int[] {0, 0, 1, 0},
			new int[] {0, 1, 0, 0},
			new int[] {1, 0, 0, 0},
			new int[] {0, 0, 1, 1},
			new int[] {0, 1, 0, 1},
			new int[] {0, 1, 1, 0},
			new int[] {1, 0, 0, 1},
			new int[] {1, 0, 1, 0},
			new int[] {1, 1, 0, 0},
			new int[] {0, 1, 1, 1},
			new int[] {1, 0, 1, 1},
			new int[] {1, 1, 0, 1},
			new int[] {1, 1, 1, 0},
			new int[] {1, 1, 1, 1}
	};

	/**
	 * winningSlots holds the slots getWinningSlots picked for the last result, totalBets the local
	 * player's running stake per slot, and bettingOpen gates placeBet. diceOffsets holds four (dx,
	 * dy) pairs that place the plate dice 100 from its center, diagonally.
	 */
	private byte[] winningSlots; long[] totalBets; boolean bettingOpen; private float[] diceOffsets = {100f, -100f, -100f, -100f, 100f, 100f, -100f, 100f};

	@Override
	public void loadTextures() {
	}

	@Override
	public void initSeats() {
		ImageSprite background = new ImageSprite(screenWidth / 2, screenHeight / 2, backgroundSprite, scene);
		// The background keeps a 1024 by 640 ratio, so a screen width of 1280 gives a height of
		// 800.
		background.setSize(screenWidth, screenWidth * 640f / 1024f);
		entityLayer.add(background);

		overlaySprite = new ImageSprite(screenWidth / 2, screenHeight / 2, backgroundImage, scene);
		entityLayer.add(overlaySprite);
		// Nine (x, y) pairs, where slot i reads entries 2i and 2i+1. Slots 0 to 3 sit 176 left or
		// right of center at heights 550 and 250, and slots 4 to 8 form a row at height 400.
		buttonPositions = new float[] {
				screenWidth/2 - 176f, 550f,
				screenWidth/2 + 176f, 550f,
				screenWidth/2 - 176f, 250f,
				screenWidth/2 + 176f, 250f,
				screenWidth/2 - 236f, 400f,
				screenWidth/2 - 116f, 400f,
				screenWidth/2, 400f,
				screenWidth/2 + 116f, 400f,
				screenWidth/2 + 236f, 400f,
		};

		for (int i = 0; i < betButtons.length; i++) {
			// Slot i takes chipImages[i] as its texture, so regions 0 to 8 must already be loaded.
			BetButton button = new TableBetButton(this, physicsWorld, i, buttonPositions[2 * i],
					buttonPositions[2 * i + 1], chipImages[i], scene, statusText);
			betButtons[i] = button;
			entityLayer.registerTouchArea((TouchArea) button);
			entityLayer.add(button);
		}
	}

	@Override
	public float[] loadSeatPositions() {
		// Ten (x, y) seat positions: five in a row at height 90, spaced 190 apart around the
		// center, and five more at heights 700 and 710.
		return new float[] { screenWidth / 2, 90f,
				screenWidth / 2 - 380, 90f,
				screenWidth / 2 - 190, 90f,
				screenWidth / 2 + 190, 90f,
				screenWidth / 2 + 380, 90f,

				screenWidth / 2, 700f,
				screenWidth / 2 - 380, 710f,
				screenWidth / 2 - 190, 710f,
				screenWidth / 2 + 190, 710f,
				screenWidth / 2 + 380, 710f, };
	}

	@Override
	public void createSprites() {
		// totalBets and betButtons each hold nine entries, one per slot, matching the nine longs
		// that bet packets carry per player.
		totalBets = new long[9];
		chipViews = new ArrayList();
		betButtons = new BetButton[9];
		displayDice = new ActorBase[4];
		hiddenDice = new ActorBase[4];
		chipImages = new Texture[30];
		spriteSheet = new TextureFactory("son/xocdia/");
		spriteSheet.load(engine, this, "XOCDIA.xml");

		chipImages[0] = spriteSheet.createRegion(0, 1, 1);
		chipImages[1] = spriteSheet.createRegion(1, 1, 1);
		chipImages[2] = spriteSheet.createRegion(2, 1, 1);
		chipImages[3] = spriteSheet.createRegion(3, 1, 1);
		chipImages[4] = spriteSheet.createRegion(4, 1, 1);
		chipImages[5] = spriteSheet.createRegion(5, 1, 1);
		chipImages[6] = spriteSheet.createRegion(6, 1, 1);
		chipImages[7] = spriteSheet.createRegion(7, 1, 1);
		chipImages[8] = spriteSheet.createRegion(8, 1, 1);
		// Region 12 is the only one created with a last argument of 2. Every die uses it, with
		// frames 0 and 1 chosen from diceFaces.
		chipImages[12] = spriteSheet.createRegion(12, 1, 2);
		chipImages[13] = spriteSheet.createRegion(13, 1, 1);
		chipImages[9] = spriteSheet.createRegion(9, 1, 1);
		chipImages[10] = spriteSheet.createRegion(10, 1, 1);
		chipImages[11] = spriteSheet.createRegion(11, 1, 1);

		batImage = GameUtils.createTextureRegion(this, "son/xocdia/bat.png",
				424, 425, 1, 1);
		diaImage = GameUtils.createTextureRegion(this, "son/xocdia/dia.png",
				631, 632, 1, 1);
		backgroundImage = GameUtils.createTextureRegion(this, "son/xocdia/background.png",
				976, 559, 1, 1);
	}

	@Override
	public void initScene() {
		showHelpDialog(24);
		diaSprite = new ImageSprite(0, 0, diaImage, scene);
		// The bowl starts at the plate's center and is added to the plate as a child further down.
		batSprite = new ImageSprite(diaSprite.getWidth() / 2f, diaSprite.getHeight() / 2f, batImage, scene);

		physicsWorld.add(diaSprite);
		diaSprite.setSize(650, 650);
		batSprite.setSize(450, 450);
		batSprite.setVisible(false);
		diaSprite.setVisible(false);
		ActorBase dice;

		for (int i = 0; i < displayDice.length; i++) {
			// Each die is made twice: once on the plate at its center plus diceOffsets, and once
			// in the side column at x center plus 387, with rows 80 apart starting at center minus
			// 114.
			dice = new ActorBase(diaSprite.getWidth() / 2 + diceOffsets[2 * i],
					diaSprite.getHeight() / 2 + diceOffsets[2 * i + 1],
					chipImages[12], scene);
			dice.setFrame(GameUtils.randomInt(0, 1));
			hiddenDice[i] = dice;
			diaSprite.add(dice);

			dice = new ActorBase(screenWidth / 2 + 387, screenHeight / 2 - 114 + i * 80, chipImages[12], scene);
			dice.setFrame(GameUtils.randomInt(0, 1));
			displayDice[i] = dice;
			dice.setSize(72f, 72f);
			entityLayer.add(dice);
		}

		chipSelector = new TimerButton(this, entityLayer, statusText, 5,
				screenWidth / 2 - 381, screenHeight / 2 - 160,
				80f, sprites[7], scene);

		entityLayer.add(chipSelector);

		diaSprite.add(batSprite);

		tableIdText = new ScaledText(0, screenHeight / 2, statusText, "Bàn chơi: 10",
				20, scene);
		tableBetText = new ScaledText(screenWidth, screenHeight / 2, statusText, "Bàn chơi: 10",
				20, scene);

		// tableIdText starts fully transparent and tableBetText opaque; onTableInfo fills the text
		// of both.
		tableIdText.setAlpha(0f);
		tableBetText.setAlpha(1f);
		entityLayer.add(tableIdText);
		entityLayer.add(tableBetText);
	}


	/**
	 * Sends command 902 with one long per slot. The values are cumulative totals rather than the
	 * latest increment, so each send carries the whole local state.
	 */
	private void sendBetTotals(long[] betTotals) {
		Packet packet = new Packet((short) 902);
		for (int i = 0; i < betTotals.length; i++) {
			packet.putLong(betTotals[i]);
		}
		connection.send(packet);
	}

	@Override
	public void readRoomInfo(Packet packet) {
		super.readRoomInfo(packet);

		notifySeats(9);

		ProgressBar progressGroup = new ProgressBar(tableMinBet / 1000,
				tableMaxBet / 1000, screenWidth / 2 - backgroundImage.getWidth() / 2f - 20, screenHeight / 2, sprites[10], sprites[11], backgroundExtraSprite, scene);
		entityLayer.add(progressGroup);
		progressGroup.setRotation(-90);

		// The result code indexes diceFaces, and refreshDice sets both sets of dice from it.
		byte result = packet.readByte();
		resultCode = result;
		refreshDice();

		Seat seat;
		byte betLen = packet.readByte();

		for (short i = 0; i < betLen; i++) {
			short sessionId = packet.readShort();
			seat = findSeatById(sessionId);
			// Nine longs are read whether or not the seat is found, so an unknown session id keeps
			// the rest of the packet aligned.
			if (seat != null) {
				for (int b = 0; b < totalBets.length; b++) {
					long ownBet = packet.readLong();
					// The total label gets nothing from this call. Each chip drawn below goes
					// through animateBet, which adds that chip's value to the slot total, while
					// this call adds only the local player's own stake.
					long totalBet = 0;

					betButtons[b].addStake(totalBet, seat == localSeat ? ownBet : 0);

					seat.addTick(ownBet, b);
					seat.setChips(seat.data.gold - ownBet);

					if (ownBet > 0) {
						// The seat's tick for slot b is split into chip counts, and each chip is
						// animated separately: 1700 with betValues {100, 500, 1000} draws one 1000
						// chip, one 500 chip and two 100 chips.
						long[] splitAmount = splitAmount(seat.ticks[b],
								betValues);
						for (int c = 0; c < splitAmount.length; c++) {
							for (int t = 0; t < splitAmount[c]; t++) {
								animateBet(seat, b, betValues[c]);
							}
						}
					}
				}
			} else {
				for (int b = 0; b < totalBets.length; b++) {
					packet.readLong();
				}
			}
		}
		// Thresholds are set from the local player's gold after every restored stake has been
		// deducted.
		chipSelector.setThresholds(betValues, localSeat.data.gold);
		bettingOpen = true;
	}

	/**
	 * Only clips that are playing right now get their volume changed.
	 */
	public void playSounds(boolean isSound) {
		if (coinSound != null) {
			if (coinSound.isPlaying()) {
				coinSound.setVolume(isSound ? 1 : 0);
			}
		}
		if (diceSound != null) {
			if (diceSound.isPlaying()) {
				diceSound.setVolume(isSound ? 1 : 0);
			}
		}
	}

	@Override
	public void loadSounds() {
		// The rung flag read here is checked by BettingCloseCallback before the dice sound.
		boolean isMusic = PreferenceStore.getBoolean2(this, "isMusic");
		boolean isSound = PreferenceStore.getBoolean2(this, "isSound");
		rung = PreferenceStore.getBoolean2(this, "isRung");

		playSounds(isSound);
		setMusicVolume(isMusic);
	}

	public void setMusicVolume(boolean isMusic) {
		backgroundMusic.setVolume(isMusic? 1:0);
	}

	@Override
	public void loadExtras() {
		try {
			coinSound = SoundFactory.createSound(engine.getSoundManager(),
					this, "soundchung/coin_drop.mp3");
			diceSound = SoundFactory.createSound(engine.getSoundManager(),
					this, "soundchung/dice.mp3");
			backgroundMusic = MusicLoader.createLoop(engine.getMusicManager(),
					this, "soundchung/xocdia_background.mp3");
			backgroundMusic.setLooping(true);
			backgroundMusic.play();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets both the side-column dice and the plate dice to the faces of resultCode.
	 */
	public void refreshDice() {
		setDiceFaces(true);
		setDiceFaces(false);

	}
	/**
	 * Reached from the end of the bowl's tween. Chip removal is posted to the update thread, while
	 * stakes, visibility and bettingOpen change here at once.
	 */
	public void resetRound() {
		engine.runOnUpdateThread(new ClearRoundTask(this));
		for (int b = 0; b < betButtons.length; b++) {
			betButtons[b].resetStake();
		}

		batSprite.setVisible(false);
		diaSprite.setVisible(false);
		bettingOpen = true;

		for (int i = 0; i < seats.size(); i++) {
			seats.get(i).showChange();
		}
		// With result 0 the winners are {0, 2, 4}, so slots 0, 2 and 4 pulse to 1.2. All four side
		// dice pulse to 1.1.
		for (int i = 0; i < 4; i++) {
			if (i < winningSlots.length) {
				GameUtils.playBurst(betButtons[winningSlots[i]], engine, 1f, 1.2f, null);
			}
			GameUtils.playBurst(displayDice[i], engine, 1f, 1.1f, null);
		}
		// Only the side-column dice change here; the plate dice took the new faces when command
		// 968 arrived.
		setDiceFaces(true);
		// A player left with less gold than the table amount is sent back to the room chooser with
		// a toast.
		if (localSeat.data.gold < tableInfo.amount) {
			onExitConfirmed();
			showToastMessage(getResources().getString(R.string.textToastBanKhongDuTienDeChoiTiep));
		}
		chipSelector.highlight(localSeat.data.gold);
	}

	/**
	 * hidden true writes the side-column dice and false writes the plate dice. resultCode must be
	 * 0 to 15, one per row of diceFaces.
	 */
	public void setDiceFaces(boolean hidden) {
		for (int i = 0; i < 4; i++) {
			if (hidden) {
				displayDice[i].setFrame(diceFaces[resultCode][i]);
			} else {
				hiddenDice[i].setFrame(diceFaces[resultCode][i]);
			}
		}
	}

	@Override
	public void onUnknownPacket(Packet packet) {
		int type = packet.getCommand();
		Seat seat;

		switch (type) {
			case 917:
				short sessionId = packet.readShort();
				seat = findSeatById(sessionId);
				// For the local player or an unknown seat, the nine longs stay unread; the break
				// ends handling of the packet.
				if (seat != null && !isLocalPlayer(sessionId)) {
					for (int j = 0; j < 9; j++) {
						long diff = packet.readLong();
						// Each long passes through seat.diffTick. Only a positive result is
						// deducted from the seat's gold, added to its tick and drawn as one chip.
						diff = seat.diffTick(diff, j);
						Log.e("Other bet", "" + diff);
						if (diff > 0) {
							seat.setChips(seat.data.gold - diff);
							seat.addTick(diff, j);
							animateBet(seat, j, diff);
						}
					}
				}
				break;

			case 968:
				byte result = packet.readByte();
				resultCode = result;

				winningSlots = getWinningSlots(result);

				// Only the plate dice take the new faces here; the side column follows in
				// resetRound after the shake.
				setDiceFaces(false);

				spinDia(screenWidth/5);

				for (int i = 0; i < seats.size(); i++) {
					seats.get(i).clearTicks();
				}
				// Two longs are skipped. Each player entry is then a short session id, one skipped
				// long, and three longs stored as pendingChange, lastChange and changeBase for
				// showChange in resetRound.
				packet.readLong();
				packet.readLong();

				int players = packet.readByte();
				for (int i = 0; i < players; i++) {
					sessionId = packet.readShort();
					packet.readLong();
					long pc = packet.readLong();
					long l = packet.readLong();
					long gold = packet.readLong();
					seat = findSeatById(sessionId);
					if (seat != null) {
						seat.pendingChange = pc;
						seat.lastChange = l;
						seat.changeBase = gold;
					}
				}

				break;

		}
	}

	/**
	 * Builds a 24-point path around the screen center, stepping 100 along each axis in a six-point
	 * pattern repeated four times. It runs on the plate as a BettingCloseCallback of duration 2,
	 * which starts the shake sequence.
	 */
	public void spinDia(float distance) {
		chipXPositions = new float[] {
				screenWidth/2, screenWidth/2 + 100f, screenWidth / 2, screenWidth/2 - 100f, screenWidth/2 + 100f,
				screenWidth/2,
				screenWidth/2, screenWidth/2 + 100f, screenWidth / 2, screenWidth/2 - 100f, screenWidth/2 + 100f,
				screenWidth/2,
				screenWidth/2, screenWidth/2 + 100f, screenWidth / 2, screenWidth/2 - 100f, screenWidth/2 + 100f,
				screenWidth/2,
				screenWidth/2, screenWidth/2 + 100f, screenWidth / 2, screenWidth/2 - 100f, screenWidth/2 + 100f,
				screenWidth/2,
		};

		chipYPositions = new float[] {
				screenHeight/2, screenHeight/2 + 100f, screenHeight / 2 - 100f, screenHeight/2, screenHeight/2 + 100f,
				screenHeight/2,
				screenHeight/2, screenHeight/2 + 100f, screenHeight / 2 - 100f, screenHeight/2, screenHeight/2 + 100f,
				screenHeight/2,
				screenHeight/2, screenHeight/2 + 100f, screenHeight / 2 - 100f, screenHeight/2, screenHeight/2 + 100f,
				screenHeight/2,
				screenHeight/2, screenHeight/2 + 100f, screenHeight / 2 - 100f, screenHeight/2, screenHeight/2 + 100f,
				screenHeight/2,
		};

		BettingCloseCallback back = new BettingCloseCallback(this, 2, new Path(chipXPositions, chipYPositions));
		diaSprite.runTween(back);
	}

	/**
	 * Adds diffBet to the slot's total label only and draws one chip of the matching bet value
	 * from the seat. A null seat or a negative slot does nothing.
	 */
	public void animateBet(Seat seat, int pos, long diffBet) {
		if (seat != null && pos >= 0) {
			betButtons[pos].addStake(diffBet, 0);

			animateChip(seat, pos, findBetIndex(diffBet), true);
		}
	}

	/**
	 * A negative chip index from findBetIndex skips the chip. Instant chips start moving at once,
	 * while the others follow their target. Each chip stays in chipViews until ClearRoundTask
	 * resets it.
	 */
	public void animateChip(Seat seat, int targetPos, int seed, boolean instant) {
		if (targetPos >= 0 && seed >= 0 && seat != null) {
			if (instant && coinSound != null && coinSound.isPlaying()) {
				coinSound.play();
			}
			ChipMover controller = new ChipMover(seat, betButtons[targetPos], sprites[7], scene);
			chipViews.add(controller);
			controller.setCurrentTileIndex(seed);
			entityLayer.add(controller);
			controller.setScale(0.3f);
			if (instant) {
				controller.startMove();
			} else {
				controller.followTarget();
			}
		}
	}

	@Override
	public void onRefreshNeeded() {
	}

	/**
	 * While betting is open, the amount is deducted, added to the slot, reported and drawn. In
	 * every case the selector then drops to the highest index, up to the current one, that
	 * remaining gold covers: with values {1000, 5000}, chip 1 selected and 3000 gold left, chip 0
	 * is selected.
	 */
	public void placeBet(int indexSlot, long betAmount) {
		if(bettingOpen) {
			totalBets[indexSlot] += betAmount;
			localSeat.setChips(localSeat.data.gold - betAmount);
			sendBetTotals(totalBets);
			betButtons[indexSlot].addStake(betAmount, betAmount);
			animateChip(localSeat, indexSlot, findBetIndex(betAmount), true);
		}
		int maxBet = 0;
		for (int i = 0; i <= chipSelector.getSelected(); i++) {
			if (localSeat.data.gold >= betValues[i]) {
				maxBet = i;
			}
		}
		chipSelector.select(maxBet);
		chipSelector.highlight(localSeat.data.gold);
	}

	@Override
	public void onChatMessage(short id, String msg) {
		Seat seat = findSeatById(id);
		if (seat != null) {
			seat.showMessage(msg, 5);
			// The line is also queued as "name : message" in GameGlobals.pendingRequests, which
			// onExitConfirmed clears.
			GameGlobals.pendingRequests.add(seat.data.fullName + " : " + msg);
		}
	}

	@Override
	public void onPlayerUpdated(PlayerInfo event) {
	}

	@Override
	public void onTick(long systemTime) {
	}

	@Override
	public void onResumeGame() {
		loadSounds();
	}

	@Override
	public void onExitConfirmed() {
		GameGlobals.pendingRequests.clear();
		// LeaveTableTask does the network and activity work on the UI thread.
		runOnUiThread(new LeaveTableTask(this));
	}

	@Override
	public void onEmoticon(short sessionId, int coinId) {
		Seat seat = findSeatById(sessionId);
		if (seat != null) {
			Texture img = GameUtils.createTexture(
					this,
					GameGlobals.emoticonAnimation.getBitmap(GameGlobals.emoticonIndexes[coinId]),
					getTextureManager());
			seat.setDealerAction(img);
		}
	}

	@Override
	public void loadLayout() {
	}

	@Override
	public void onSeatSelected(short sessionId) {
		for (int i = 0; i < seats.size(); i++) {
			Seat seat = seats.get(i);
			// Only the seat whose session id matches is marked ready, and every other seat is
			// cleared.
			seat.setReady(sessionId == seat.data.sessionId);
		}
	}

	@Override
	public void onTableInfo(TableInfo tableInfo) {
		scaleBetValues(tableInfo.amount);
		tableBetText.setText(getResources().getString(R.string.table_betbet)
				+ StudioUtils.formatWithSuffix(tableInfo.amount));
		// The shown table number is id plus one, so id 0 appears as 1.
		tableIdText.setText(getResources().getString(R.string.table_id)
				+ (tableInfo.id + 1));
	}

	@Override
	public void onPlayerAdded(PlayerInfo event) {
	}

	@Override
	public void onRoomUpdate() {
		showToastMessage(getResources().getString(R.string.textToastMoiRaKhoiBan));
		clearRoomCache();
	}

	/**
	 * Bet slots that win for the given result code, or null for an unknown code.
	 */
	public byte[] getWinningSlots(byte result) {
		// Codes group the same way as the diceFaces rows, by how many dice show frame 1: none for
		// 0, one for 1 to 4, two for 5 to 10, three for 11 to 14 and four for 15. The winners are
		// {0, 2, 4} for 0, {1, 2, 5} for 1 to 4, {0, 6} for 5 to 10, {1, 3, 7} for 11 to 14 and
		// {0, 3, 8} for 15.
		byte[] win = null;

		if (result == 0) {
			win = new byte[3];
			win[1] = 2;
			win[2] = 4;
		} else if (result == 5 || result == 6 || result == 7 || result == 8
				|| result == 9 || result == 10) {
			win = new byte[2];
			win[1] = 6;
		} else if (result == 15) {
			win = new byte[3];
			win[1] = 3;
			win[2] = 8;
		} else if (result == 1 || result == 2 || result == 3 || result == 4) {
			win = new byte[] { 1, 2, 5 };
		} else if (result == 11 || result == 12 || result == 13 || result == 14) {
			win = new byte[] { 1, 3, 7 };
		}

		return win;
	}

	/**
	 * Greedy split from the last threshold down, so thresholds must be positive and ascending.
	 * 1700 with {100, 500, 1000} returns {2, 1, 1}, and any remainder below the smallest threshold
	 * is dropped, so 150 with {100} gives {1}.
	 */
	public long[] splitAmount(long amount, long[] thresholds) {
		long[] values = new long[thresholds.length];
		for (int i = values.length - 1; i >= 0; i--) {
			if (amount >= thresholds[i]) {
				values[i] = amount / thresholds[i];
				amount = amount - thresholds[i] * values[i];
			}
			if (amount == 0) {
				break;
			}
		}
		return values;
	}

	ImageSprite diaSprite, batSprite;
	/**
	 * Holds the ChipMover sprites drawn during the current round.
	 */
	ArrayList chipViews;
	SoundClip diceSound;
	BetBoard chipSelector;
	private ImageSprite overlaySprite;

	@Override
	public void onSeatLeft(short sessionId) {
	}

	@Override
	public void f() {
		// Mutes both sound clips and the background music.
		playSounds(false);
		setMusicVolume(false);
	}

	@Override
	public void createButtons(int menuType) {
		// menuType is ignored; 24 is always passed up, the same number initScene gives
		// showHelpDialog.
		super.createButtons(24);
	}

}
