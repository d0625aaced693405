/*
 * Runs one client table of a card-and-wheel game for up to eight seats. It loads textures and
 * sounds, then builds a fixed pool of card sprites per seat, the spinner button and the wheel,
 * plate, bowl, ring, bomb and smoke actors. Own taps go through placeCard and removeCard, which
 * keep seatCardIds and send packet 933. Server packets fill placedCards, per seat position, from
 * the table state, other players' 934 selections and the 947 result. The result flows through
 * scheduleReveal or a delayed callback into the wheel, plate and ring animations, and resetRound
 * returns every sprite for the next round. loadTextures must run before loadSounds and
 * onSceneReady, because both read the sounds and containers it creates.
 */
package richard.gamestudio.team.vuong.quaybai;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.quanglong.suongame.GameHelper;
import richard.gamestudio.team.son.CardSprite;
import richard.gamestudio.team.son.GameUtils;
import richard.gamestudio.team.son.ProgressBar;
import richard.gamestudio.team.son.ScaledText;
import richard.gamestudio.team.son.Seat;
import richard.gamestudio.team.son.SonBaseBaiActivity;
import richard.gamestudio.team.son.TableInfo;
import richard.gamestudio.team.son.TextureFactory;
import richard.gamestudio.team.son.tienlenmiennam.BaseButton;

import unnamed.ActorBase;
import unnamed.Card;
import unnamed.ColorPalette;
import unnamed.ColorTint;
import unnamed.DelayAction;
import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.ImageSprite;
import unnamed.ItemInfo;
import unnamed.LinearTween;
import unnamed.LoopingSound;
import unnamed.MusicLoader;
import unnamed.PlayerInfo;
import unnamed.RandomSource;
import unnamed.RotateEffect;
import unnamed.SoundClip;
import unnamed.SoundFactory;
import unnamed.Texture;
import unnamed.TimingCurve;

import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;

public class QuayBai_Activity extends SonBaseBaiActivity {

	public static long spinDurationMs = 1000L;
	public ArrayList items;
	public BaseButton spinner;

	/**
	 * Twenty regions from the card atlas; index 18 has four frames and backs resultSprite, whose
	 * frame showSpinResult sets to the suit.
	 */
	public Texture[] cardImages;
	public Texture readyImage;

	/**
	 * Read from the table state in milliseconds and passed to the ProgressBar divided by 1000, so
	 * 15000 becomes 15.
	 */
	public int startTimeMs, endTimeMs;
	/**
	 * Eight lists, one per seat position as numbered by indexOfPosition, holding the sprites
	 * placed under that seat in placement order; list order gives each card's xOffsets slot and z
	 * order.
	 */
	public ArrayList placedCards;

	/**
	 * Six slots for the values of the own seat's placed cards, -1 meaning empty; the whole array
	 * is sent with every 933 packet.
	 */
	public byte[] seatCardIds;
	public boolean resultPending;
	/**
	 * True from startCardFlip until scheduleReveal; when a 947 result arrives it decides between
	 * an immediate reveal and a 2.6-second delayed callback.
	 */
	public boolean spinEnabled;
	public long pendingAmount;
	public boolean flagPending;
	public long betAmount;

	ScaledText betLabel;
	private ScaledText tableIdLabel;

	SoundClip dealSound;
	private SoundClip clickkSound;
	private SoundClip clickSound;
	private SoundClip jumpSound;
	SoundClip boomSound;
	private boolean musicOn;
	private boolean soundOn;
	/**
	 * Filled in onSceneReady with eight lists of 52 sprites, where element j holds card value j,
	 * so get(cardValue) finds that card's sprite for a seat.
	 */
	private ArrayList playerCards;
	public TextureFactory cardSetLoader;
	public Texture needleImage;
	public Texture wheelBaseImage;
	public Texture wheelImage;
	public Texture bowlImage;
	public Texture plateImage;
	public Texture ringImage;
	public Texture bombImage;

	public Texture smokeImage;
	public Texture[] cardBackImages;
	/**
	 * Holds the 52 touchable cards created in onSceneReady, each built with its own index;
	 * startCardFlip resets their tint every round.
	 */
	public CardSprite[] cardSprites3;

	public TextureFactory tienlenLoader;
	public LoopingSound music;
	public LoopingSound diceSound;
	public ImageSprite needleSprite;
	public ImageSprite wheelSprite;
	public ImageSprite wheelBaseSprite;
	public ImageSprite bowlSprite;
	public ImageSprite plateSprite;
	public ActorBase bombSprite;
	public ActorBase smokeSprite;
	public ActorBase resultSprite;
	public ActorBase ringSprite;
	/**
	 * Cards sit at the seat x plus xOffsets[slot] / 3 and at the seat y plus cardOffsetY - 10,
	 * which is 80; slot 0 gives -70 * 2.5 / 3 = -58.3.
	 */
	public int cardSpacing = 70;
	public int cardOffsetY = 90;
	public int dealCount = 0;
	private final float minSpeed = 5.0F;
	private final float maxSpeed = 8.0F;
	// Horizontal offsets of up to six cards laid out under a seat
	public final float xOffsets[] = { -cardSpacing * 2.5F,
			-cardSpacing * 1.5F, -cardSpacing * 0.5F, cardSpacing * 0.5F,
			cardSpacing * 1.5F, cardSpacing * 2.5F };

	/**
	 * Thirteen x and y offsets from the screen centre, picked by (13 - rank + ordre) % 13 in
	 * showWinEffect as the point the ring sprite moves to.
	 */
	public final float[] ringOffsetX = { 76.0F, 106.0F, 116.0F, 99.0F, 58.0F,
			0.0F, -55.0F, -92.0F, -115.0F, -108.0F, -79.0F, -32.0F, 25.0F };
	public final float[] ringOffsetY = { 82.0F, 43.0F, -19.0F, -66.0F, -108.0F,
			-119.0F, -109.0F, -72.0F, -8.0F, 41.0F, 84.0F, 110.0F, 109.0F };

	GameHelper gameHelper = null;

	/**
	 * Sound effects and diceSound are all set to full volume or silence; diceSound is a
	 * LoopingSound but follows the sound switch, not the music switch.
	 */
	private void applySound(boolean enabled) {
		float volume = enabled ? 1.0F : 0.0F;
		this.clickkSound.setVolume(volume);
		this.dealSound.setVolume(volume);
		this.clickSound.setVolume(volume);
		this.jumpSound.setVolume(volume);
		this.boomSound.setVolume(volume);

		this.diceSound.setVolume(volume);
	}

	private void applyMusic(boolean enabled) {
		float volume = enabled ? 1.0F : 0.0F;
		this.music.setVolume(volume);
	}

	/**
	 * The wheel base turns 7200 degrees, twenty full turns, over 10 seconds and then takes a
	 * ColorTint. The ShowDealtCardCallback carrying the three result values is scheduled on the
	 * same sprite after only 7 seconds.
	 */
	final void startWheelSpin(int rank, int suit, int extra) {
		this.wheelSprite.setVisible(true);
		this.wheelBaseSprite.setVisible(true);
		this.needleSprite.setVisible(true);
		EffectSequence spinSequence = new EffectSequence(
				new RotateEffect(10.0F, 0.0F, 7200.0F, TimingCurve.getInstance()),
				new ColorTint(2.0F, 1.0F, 1.0F));
		this.wheelBaseSprite.addEffect(spinSequence);
		DelayAction revealDelay = new DelayAction(7.0F,
				new ShowDealtCardCallback(this, rank, suit, extra));
		this.wheelBaseSprite.addEffect(revealDelay);
	}

	@Override
	public void onSceneReady() {

		// Help message 26 is posted on the UI thread while the stored "Help26" counter is at most
		// 2.
		if (PreferenceStore.getInt2(this, "Help26") <= 2) {
			showMessageAsync(26);
		}

		// Uses the musicOn and soundOn fields, which loadSounds must already have read.
		applyMusic(musicOn);
		applySound(soundOn);
		loadBellPreference();
		// Every seat goes into both the table scene's seat list and the engine scene so it is
		// drawn.
		for (int index = 0; index < this.players.size(); index++) {
			Seat seat = (Seat) this.players.get(index);
			this.tableScene.addSeat(seat);
			this.engineScene.addActor(seat);
		}

		// Eight seats times 52 cards makes 416 sprites, all parked at twice the screen height at
		// scale 0.6. resetRound and removeCard send cards back to the same spot.
		for (int index = 0; index < 8; index++) {
			ArrayList<CardSprite> playerCards = new ArrayList<CardSprite>();
			this.playerCards.add(playerCards);
			for (int i = 0; i < 52; i++) {
				CardSprite cs = new CardSprite(new Card((byte) i), 0,
						screenWidth / 2, screenHeight * 2, cardImages, vbo);
				this.tableScene.addActor(cs);
				cs.setScale(0.6F);
				((ArrayList) this.playerCards.get(index)).add(cs);

			}
		}

		this.music.play();

		// The spinner starts disabled on frame 1 at the centre; the table state moves it onto the
		// own seat and placeCard enables it once six cards are placed.
		this.spinner = new BetChipButton(this, this.clickkSound, 200L,
				screenWidth / 2, screenHeight / 2, this.readyImage, this.vbo);
		this.spinner.setEnabled(false);
		this.spinner.setFrame(1);
		this.engineScene.registerTouchArea(this.spinner);
		this.engineScene.addActor(this.spinner);

		// Each of the 52 CardTouchHandler sprites is registered as a touch area of the table scene
		// and keeps its index i.
		for (int i = 0; i < cardSprites3.length; i++) {
			CardSprite cs = new CardTouchHandler(this, new Card((byte) i), 0,
					screenWidth / 2, screenHeight * 2, this.cardImages,
					this.vbo, i);
			this.cardSprites3[i] = cs;
			this.tableScene.addActor(cs);
			this.tableScene.registerTouchArea(cs);
			cs.setScale(0.6F);
		}

		GameGlobals.roomSession = new EmptyCallback(this);

		// Both labels are rotated 90 degrees and placed 50 pixels from the right edge, at 5/7 and
		// 2/7 of the height; onTableUpdated writes their real text.
		tableIdLabel = new ScaledText(screenWidth - 50, screenHeight / 7 * 5, font,
				"Bàn chơi: 10", 20, vbo);
		betLabel = new ScaledText(screenWidth - 50,
				screenHeight / 7 * 2, font, "Bàn chơi: 10", 20, vbo);
		this.tableScene.addActor(tableIdLabel);
		this.tableScene.addActor(betLabel);
		tableIdLabel.setRotation(90);
		betLabel.setRotation(90);

		// The wheel, its base and the needle are added in that order, so the needle, offset by 130
		// and 135 from the centre, is drawn above the turning base.
		this.wheelSprite = new ImageSprite(screenWidth / 2, screenHeight / 2,
				this.wheelImage, this.vbo);
		this.tableScene.addActor(wheelSprite);

		this.wheelBaseSprite = new ImageSprite(screenWidth / 2,
				screenHeight / 2, this.wheelBaseImage, this.vbo);
		this.tableScene.addActor(wheelBaseSprite);

		this.needleSprite = new ImageSprite(screenWidth / 2 + 130, screenHeight
				/ 2 + 135, this.needleImage, this.vbo);
		this.tableScene.addActor(needleSprite);

		// The plate is drawn at a quarter scale; the bowl is added later as its child at the
		// plate's own centre, so it moves with the plate.
		this.plateSprite = new ImageSprite(screenWidth / 2, screenHeight / 2,
				this.plateImage, this.vbo);
		this.plateSprite.setScale(0.25F);
		this.tableScene.addActor(this.plateSprite);

		// The pulsing effect is added to the result sprite once here and keeps running; later code
		// only toggles its visibility and frame.
		this.resultSprite = new ActorBase(screenWidth / 2, screenHeight / 2,
				this.cardImages[18], this.vbo);
		this.tableScene.addActor(this.resultSprite);
		addResultEffect();

		ringSprite = new ActorBase(screenWidth / 2, screenHeight / 2,
				this.ringImage, vbo);
		this.ringSprite.setScale(0.75F);
		this.tableScene.addActor(ringSprite);

		this.bombSprite = new ActorBase(screenWidth / 2, screenHeight / 2,
				this.bombImage, this.vbo);
		this.tableScene.addActor(this.bombSprite);
		this.smokeSprite = new ActorBase(screenWidth / 2, screenHeight / 2,
				this.smokeImage, this.vbo);
		// Smoke loops frames 0 to 2 at 200 ms each and is drawn five times larger.
		this.smokeSprite.setAnimation(new long[] { 200L, 200L, 200L }, 0, 2,
				true);
		this.smokeSprite.setScale(5.0F);
		this.tableScene.addActor(this.smokeSprite);
		this.bowlSprite = new ImageSprite(this.plateSprite.getWidth() / 2.0F,
				this.plateSprite.getHeight() / 2.0F, this.bowlImage, this.vbo);
		this.plateSprite.addChild(this.bowlSprite);

		// Every game actor starts hidden; the result handlers show them and resetRound hides them
		// again.
		this.wheelSprite.setVisible(false);
		this.wheelBaseSprite.setVisible(false);
		this.needleSprite.setVisible(false);
		this.plateSprite.setVisible(false);
		this.resultSprite.setVisible(false);
		this.ringSprite.setVisible(false);
		this.bombSprite.setVisible(false);
		this.smokeSprite.setVisible(false);
		this.bowlSprite.setVisible(false);

		setupLayout();
	}

	@Override
	public float[] getSeatPositions() {

		// Holds eight (x, y) pairs flattened, pair i at 2i and 2i + 1, which indexOfPosition
		// relies on. Four seats share y = 80 and four share screenHeight - 130, at centre offsets
		// of ±125 and ±375; pair 5 is (screenWidth / 2 - 125, screenHeight - 130).
		return new float[] { screenWidth / 2 - 375, 80, screenWidth / 2 - 125,
				80, screenWidth / 2 + 125, 80, screenWidth / 2 + 375, 80,
				screenWidth / 2 - 375, screenHeight - 130,
				screenWidth / 2 - 125, screenHeight - 130,
				screenWidth / 2 + 125, screenHeight - 130,
				screenWidth / 2 + 375, screenHeight - 130 };
	}

	@Override
	public void onRestartTable() {
		// The local musicOn and soundOn shadow the fields, so only the volumes change. Any
		// exception while reading or applying is caught and ignored.
		try {
			boolean musicOn = PreferenceStore.getBoolean2(this, "isMusic");
			boolean soundOn = PreferenceStore.getBoolean2(this, "isSound");
			bellRung = PreferenceStore.getBoolean2(this, "isRung");
			applySound(soundOn);
			applyMusic(musicOn);
		} catch (Exception ex) {

		}
	}

	@Override
	public void onTableReset() {
		// After the alert, onTableReady clears pending requests and posts ExitToRoomTask.
		showAlert(getResources().getString(R.string.you_have_been_kicked));
		onTableReady();
	}

	@Override
	public void onRoundEnded() {
		// Sets the table level to 8 before calling onReady, which has an empty body here.
		this.tableInfo.level = 8;
		onReady();
	}

	@Override
	public void onLayoutCreated() {
		ImageSprite sprite1 = new ImageSprite(this.screenWidth / 2,
				this.screenHeight / 2, this.tableBackground, this.vbo);
		// The background keeps a 1024:640 ratio across the full width; a 1280-wide screen gets an
		// 800-high image.
		sprite1.setSize(this.screenWidth, this.screenWidth * 640.0F / 1024.0F);
		this.tableScene.addActor(sprite1);
	}

	/**
	 * Puts the table back to its pre-round state. Actors are hidden and repositioned, the card
	 * flip restarts and the bet mark is cleared. Every placed and pooled sprite goes back off the
	 * table at scale 0.6 with the default colour, and the player leaves if their gold no longer
	 * covers the table amount.
	 */
	public void resetRound() {
		this.wheelSprite.setVisible(false);
		this.wheelBaseSprite.setVisible(false);
		this.needleSprite.setVisible(false);
		this.plateSprite.setVisible(false);
		this.resultSprite.setVisible(false);
		this.ringSprite.setVisible(false);
		this.bombSprite.setVisible(false);
		this.bombSprite.setFrame(0);
		this.smokeSprite.setVisible(false);
		this.bombSprite.setScale(1.0F);
		this.bowlSprite.setVisible(false);
		this.wheelBaseSprite.setAlpha(0.0F);
		// Returns the bowl to the plate's centre after showSpinResult slid it away.
		this.bowlSprite.setPosition(plateSprite.getWidth() / 2.0F,
				this.plateSprite.getHeight() / 2.0F);
		this.ringSprite.setPosition(this.screenWidth / 2, this.screenHeight / 2);
		// Sets spinEnabled back to true and schedules the deal callback before the spinner is
		// disabled again.
		startCardFlip();
		this.spinner.setEnabled(false);
		setBetPlaced(false);
		this.dealCount = 0;
		for (int i = 0; i < this.seatCardIds.length; i++)
			this.seatCardIds[i] = -1;
		// Each placed list is cleared only after its sprites are reset, so the next round's
		// placements start at slot 0.
		for (int i = 0; i < this.placedCards.size(); i++) {
			for (int j = 0; j < ((ArrayList) this.placedCards.get(i)).size(); j++) {
				((CardSprite) ((ArrayList) this.placedCards.get(i)).get(j))
						.reset();
				((CardSprite) ((ArrayList) this.placedCards.get(i)).get(j))
						.setPosition(screenWidth / 2, screenHeight * 2);
				((CardSprite) ((ArrayList) this.placedCards.get(i)).get(j))
						.setScale(0.6F);
				((CardSprite) ((ArrayList) this.placedCards.get(i)).get(j))
						.setColor(ColorPalette.DEFAULT);
			}
			((ArrayList) this.placedCards.get(i)).clear();
		}
		// Covers all 416 pooled sprites, placed or not; these lists are the fixed pool and are
		// never cleared.
		for (int i = 0; i < this.playerCards.size(); i++) {
			for (int j = 0; j < ((ArrayList) this.playerCards.get(i)).size(); j++) {
				((CardSprite) ((ArrayList) this.playerCards.get(i)).get(j))
						.reset();
				((CardSprite) ((ArrayList) this.playerCards.get(i)).get(j))
						.setPosition(screenWidth / 2, screenHeight * 2);
				((CardSprite) ((ArrayList) this.playerCards.get(i)).get(j))
						.setScale(0.6F);
				((CardSprite) ((ArrayList) this.playerCards.get(i)).get(j))
						.setColor(ColorPalette.DEFAULT);
			}
		}

		// Not enough money left for this table's bet
		if (BaseStudioActivity.dialog.gold < this.tableInfo.amount) {
			onTableReset();

		}
	}

	/**
	 * StartDealCallback runs one second after the plate starts this delay.
	 */
	public void playPlateEffect() {
		DelayAction delay = new DelayAction(1.0F,
				new StartDealCallback(this));
		this.plateSprite.addEffect(delay);
	}

	public void addResultEffect() {
		// The loop alternates two 0.25-second ColorTints whose last two arguments are swapped,
		// 1.0/0.5 and 0.5/1.0.
		ColorTint ct1 = new ColorTint(0.25F, 1.0F, 0.5F, RandomSource.getInstance());
		ColorTint ct2 = new ColorTint(0.25F, 0.5F, 1.0F, RandomSource.getInstance());
		LoopSequence pulse = new LoopSequence(
				this, ct1, ct2);
		this.resultSprite.addEffect(pulse);
	}

	public void startCardFlip() {
		this.spinEnabled = true;
		for (int i = 0; i < this.cardSprites3.length; i++) {
			// Clears the grey tint that highlightMatches leaves on non-matching cards.
			this.cardSprites3[i].setColor(ColorPalette.DEFAULT);
		}
		// StartDealCallback is not involved here: DealCardsCallback is scheduled on a 0.05-second
		// DelayAction created with the true flag, as scheduleReveal also does.
		DelayAction delay = new DelayAction(0.05F, true,
				new DealCardsCallback(this));
		this.tableScene.addEffect(delay);

	}

	/**
	 * Stacks five message-panel buttons at one x with h = screenHeight - 30. A 720 screen gives h
	 * = 690 and y values of 153, 291, 429 and 567, while bottomRightSecondButton is moved to twice
	 * the screen height.
	 */
	public void setupLayout() {
		float x = messagePanel.bottomLeftButton.getX();

		float h = screenHeight - (float) 30;
		messagePanel.bottomLeftButton.setPosition(x, h / 5 * 1 + 15);
		messagePanel.bottomLeftButton.setAnchorCenter(0, 0.5F);
		messagePanel.bottomRightSecondButton.setPosition(x, screenHeight * 2);
		messagePanel.bottomRightSecondButton.setAnchorCenter(0, 0.5F);
		messagePanel.bottomSecondButton.setPosition(x, h / 5 * 2 + 15);
		messagePanel.bottomSecondButton.setAnchorCenter(0, 0.5F);
		messagePanel.topLeftButton.setPosition(x, h / 5 * 3 + 15);
		messagePanel.topLeftButton.setAnchorCenter(0, 0.5F);
		messagePanel.offscreenButton.setPosition(x, h / 5 * 4 + 15);
		messagePanel.offscreenButton.setAnchorCenter(0, 0.5F);
		messagePanel.callback = new IdleCheckListener(this);
	}

	public void onReady() {
	}

	/**
	 * Marks the own seat while its spin bet is placed, with the mark a ready player gets.
	 */
	public void setBetPlaced(boolean placed) {
		if (this.selfPlayer != null) {
			this.selfPlayer.setActionVisible(placed);
		}
	}

	/**
	 * Compares exact floats against seatPositions and returns the last matching pair, or -1.
	 * Callers use the result directly as a list index, so -1 makes their lookups throw.
	 */
	public int indexOfPosition(float x, float y) {
		int index = -1;
		for (int i = 0; i < this.seatPositions.length / 2; i++) {
			if ((this.seatPositions[(i * 2)] == x)
					&& (this.seatPositions[((i * 2) + 1)] == y))
				index = i;
		}
		return index;
	}

	public void showMessageAsync(int id) {
		runOnUiThread(new HelpCountTask(this, id));
	}

	/**
	 * cardCount is the 1-based slot and cardPos the card value within the own seat's pool. The
	 * third card goes to xOffsets[2] / 3 = -11.7 from the seat x, takes the new list size as z
	 * order, and cardCount above 6 falls outside xOffsets.
	 */
	public void placeCard(int cardCount, int cardPos) {
		this.clickSound.play();
		int mPos = indexOfPosition(this.selfPlayer.getX(),
				this.selfPlayer.getY());
		ArrayList cs = (ArrayList) this.placedCards.get(mPos);
		((CardSprite) ((ArrayList) this.playerCards.get(mPos)).get(cardPos))
				.setPosition(this.selfPlayer.getX() + this.xOffsets[(cardCount - 1)] / 3.0F,
						this.selfPlayer.getY() + this.cardOffsetY - 10.0F);
		cs.add((CardSprite) ((ArrayList) this.playerCards.get(mPos))
				.get(cardPos));
		((CardSprite) ((ArrayList) this.playerCards.get(mPos)).get(cardPos))
				.setZOrder(cs.size());
		this.tableScene.refresh();
		// The placed values are copied into the first cs.size() slots of seatCardIds in placement
		// order before the whole array is sent.
		for (int i = 0; i < cs.size(); i++) {
			this.seatCardIds[i] = -1;
		}
		for (int i = 0; i < cs.size(); i++) {
			this.seatCardIds[i] = ((CardSprite) cs.get(i)).card.value;
		}
		// The spinner is enabled only at exactly six placed cards.
		this.spinner.setEnabled(cs.size() == 6);
		sendCardSelection(this.seatCardIds);

	}

	/**
	 * The wheel is shown for every result; the plate, bowl and their delayed deal start only when
	 * suit or extra is non-negative.
	 */
	public void playDiceRoll(int rank, int suit, int extra) {
		this.wheelSprite.setVisible(true);
		this.wheelBaseSprite.setVisible(true);
		this.needleSprite.setVisible(true);
		if ((suit >= 0) || (extra >= 0)) {
			this.plateSprite.setVisible(true);
			this.bowlSprite.setVisible(true);
			playPlateEffect();
		}
		// Five full turns plus the offset that stops the wheel on the drawn rank
		int angle = (13 - rank) * 360 / 13 + 1800;
		Effect[] effects = { new RotateEffect(5.0F, 0.0F, angle, TimingCurve.getInstance()),
				new ColorTint(2.0F, 1.0F, 1.0F) };
		// The 5-second rotation and tint run as one sequence that also carries the result values.
		SequenceAfterAnimation spin = new SequenceAfterAnimation(
				this, effects, rank, suit, extra);
		this.wheelBaseSprite.addEffect(spin);
	}

	/**
	 * Packet 902 holds the table bet amount as a long, then one byte per placed card value in list
	 * order; afterwards the own seat shows its bet mark.
	 */
	public void sendBetPacket(ArrayList cs) {
		Packet packet = new Packet((short) 902);
		packet.putLong(this.betAmount);
		for (int i = 0; i < cs.size(); i++) {
			packet.putByte(((CardSprite) cs.get(i)).card.value);
		}
		connection.send(packet);
		setBetPlaced(true);
	}

	/**
	 * Lays the remaining cards out again in slots 0 to n-1 with z order i after a removal;
	 * findPlayer(id) must find a seat.
	 */
	public void updateCardPositions(ArrayList cs, short id) {
		for (int i = 0; i < cs.size(); i++) {
			((CardSprite) cs.get(i)).setPosition(
					findPlayer(id).getX() + this.xOffsets[i] / 3.0F,
					findPlayer(id).getY() + this.cardOffsetY - 10.0F);
			((CardSprite) cs.get(i)).setZOrder(i);
		}
		this.tableScene.refresh();
	}

	@Override
	public void onPlayerUpdated(PlayerInfo playerInfo) {
	}

	@Override
	public void onTableStateReceived(Packet packet) {
		this.tableInfo = new TableInfo();
		this.tableInfo.id = packet.readShort();
		this.tableInfo.name = packet.readString();
		this.tableInfo.description = packet.readString();
		this.tableInfo.amount = packet.readLong();
		this.tableInfo.level = packet.readShort();
		this.tableInfo.playerCount = packet.readShort();
		onTableUpdated(tableInfo);
		this.playerInfos.clear();
		for (int i = 0; i < this.tableInfo.playerCount; i++) {
			PlayerInfo playerInfo = new PlayerInfo();
			playerInfo.sessionId = packet.readShort();
			playerInfo.canTrade = packet.readBoolean();
			playerInfo.isVerified = packet.readBoolean();
			playerInfo.userId = packet.readInt();
			playerInfo.fullName = packet.readString();
			playerInfo.gold = packet.readLong();
			playerInfo.berries = packet.readLong();
			playerInfo.level = packet.readShort();
			playerInfo.exp = packet.readLong();
			playerInfo.avatarId = packet.readShort();
			this.playerInfos.add(playerInfo);
			playerInfo.printProfile();

			// ItemInfo objects are read and dropped; the reads still must happen to reach the next
			// player.
			int itemCount = packet.readInt();
			for (int j = 0; j < itemCount; j++) {
				ItemInfo info = new ItemInfo();
				info.read(packet);
			}
		}

		short myIndex = packet.readShort();
		short playerCount = packet.readShort();
		for (int i = 0; i < this.players.size(); i++) {
			Seat seat = (Seat) this.players.get(i);
			this.tableScene.refresh();
			if (i < this.playerInfos.size()) {
				seat.setData((PlayerInfo) this.playerInfos.get(i));
				GameUtils.flashSprite(seat, 1.0F);
				// The seat holding the own session becomes selfPlayer and selfIndex, and the
				// spinner is moved onto it.
				if (seat.data.sessionId == this.selfInfo.sessionId) {
					this.selfIndex = i;
					this.selfPlayer = seat;
					this.spinner.setPosition(this.selfPlayer.getX(),
							this.selfPlayer.getY());
				}
			}
			// myIndex is compared with session ids, the same test onHostUpdated applies to its id.
			seat.setReady(myIndex == seat.data.sessionId);
		}
		for (int i = 0; i < playerCount; i++) {
			packet.readShort();
		}
		this.startTimeMs = packet.readInt();
		this.endTimeMs = packet.readInt();
		packet.readByte();
		packet.readByte();
		packet.readByte();
		// Cards already placed by each seat
		short placedCount = packet.readShort();
		// Each block holds a seat's session id, a skipped long and six card bytes with negatives
		// meaning empty. Bytes {5, -1, 12, ...} put card 5 in slot 0 and card 12 in slot 1.
		for (int l = 0; l < placedCount; l++) {
			short seatId = packet.readShort();
			packet.readLong();
			byte[] cardValues = new byte[6];
			for (int j = 0; j < 6; j++) {
				cardValues[j] = packet.readByte();
			}
			Seat seat2 = findPlayer(seatId);
			int mPos = indexOfPosition(seat2.getX(), seat2.getY());
			ArrayList cs = (ArrayList) this.placedCards.get(mPos);
			int cCount = 0;
			for (int nj = 0; nj < 6; nj++) {
				if (cardValues[nj] >= 0) {
					((CardSprite) ((ArrayList) this.playerCards.get(mPos))
							.get(cardValues[nj])).setPosition(
							seat2.getX() + this.xOffsets[cCount] / 3.0F,
							seat2.getY() + this.cardOffsetY - 10.0F);
					((CardSprite) ((ArrayList) this.playerCards.get(mPos))
							.get(cardValues[nj])).setZOrder(((ArrayList) this.placedCards
							.get(mPos)).size());
					((ArrayList) this.placedCards.get(mPos))
							.add(((CardSprite) ((ArrayList) this.playerCards
									.get(mPos)).get(cardValues[nj])));
					cCount++;
				}
			}

			this.tableScene.refresh();
		}
		// The bar takes the two times in seconds, uses inherited cardSprites 10 and 11, sits 100
		// pixels from the right edge turned -90 degrees, and TurnCallback follows one second
		// later.
		ProgressBar bar = new ProgressBar(this.startTimeMs / 1000,
				this.endTimeMs / 1000, this.screenWidth - 100,
				this.screenHeight / 2, this.cardSprites[10],
				this.cardSprites[11], this.topBarImage, this.vbo);
		this.tableScene.addActor(bar);
		bar.setRotation(-90.0F);
		DelayAction delay = new DelayAction(1.0F,
				new TurnCallback(this));
		this.tableScene.addEffect(delay);
	}

	@Override
	public void onSeatPlayerUpdated(Seat paramSeat) {
		if (paramSeat.actionSprite != null) {
			// A seat's action sprite is shown only when its player has canTrade set.
			paramSeat.actionSprite.setVisible(paramSeat.data.canTrade);
		}
	}

	@Override
	public void onTableUpdated(TableInfo info) {
		// betAmount follows the table amount and is what sendBetPacket sends; the table id is
		// shown 1-based, so id 0 displays as 1.
		this.betAmount = info.amount;
		this.betLabel.setText(getResources().getString(R.string.table_betbet)
				+ StudioUtils.formatThousands(betAmount));
		this.tableIdLabel.setText(getResources().getString(R.string.table_id) + (info.id + 1));
	}

	@Override
	public void seatPlayer(short seat, byte index) {
		super.seatPlayer(seat, index);
	}

	@Override
	public void onSeatAssigned(short seat, int emoticon) {
		// The emoticon number picks an entry of GameGlobals.emoticonIndexes, whose bitmap becomes
		// the seat's dealer action; an unknown seat is ignored.
		Seat seatObj = findPlayer(seat);
		if (seatObj != null) {
			seatObj.setDealerAction(GameUtils.createTexture(this,
					GameGlobals.emoticonAnimation
							.getBitmap(GameGlobals.emoticonIndexes[emoticon]),
					j()));
		}
	}

	@Override
	public void onPlayerNameChanged(short paramShort, String paramString) {
		// The string is shown above the seat for 5 seconds and appended to
		// GameGlobals.pendingRequests as "name : text".
		Seat seat = findPlayer(paramShort);
		if (seat != null) {
			seat.showMessage(paramString, 5.0F);
			GameGlobals.pendingRequests.add(seat.data.fullName + " : " + paramString);
		}
	}

	/**
	 * Packet 933 holds the slot count as one byte, then every slot, with -1 for empty slots sent
	 * unchanged.
	 */
	public void sendCardSelection(byte[] cardIds) {
		Packet packet = new Packet((short) 933);
		packet.putByte((byte) cardIds.length);
		for (byte i = 0; i < cardIds.length; i++) {
			packet.putByte(cardIds[i]);
		}
		this.connection.send(packet);
	}

	/**
	 * Every placed sprite with the given value is parked off the table; i-- keeps the loop on the
	 * element that moved into the removed position. The matching seatCardIds slots become -1
	 * without compacting, so gaps can stay between values. The spinner is disabled because fewer
	 * than six cards remain.
	 */
	public void removeCard(int unused, int cardIndex) {
		this.clickkSound.play();
		int mPos = indexOfPosition(this.selfPlayer.getX(),
				this.selfPlayer.getY());
		ArrayList cs = (ArrayList) this.placedCards.get(mPos);
		for (int i = 0; i < cs.size(); i++) {
			if (((CardSprite) cs.get(i)).card.value != cardIndex)
				continue;
			((CardSprite) cs.get(i)).setPosition(screenWidth / 2,
					this.screenHeight * 2);
			cs.remove(i);
			i--;
		}
		updateCardPositions(cs, this.selfPlayer.data.sessionId);
		for (int i = 0; i < this.seatCardIds.length; i++) {
			if (this.seatCardIds[i] != cardIndex)
				continue;
			this.seatCardIds[i] = -1;
		}
		this.spinner.setEnabled(false);
		sendCardSelection(this.seatCardIds);
	}

	/**
	 * Value 27 has rank 1 and suit 2. Extra is tested against the rank, and since values are 0 to
	 * 51, -1 for suit or extra never matches. Matching cards get an endless two-tint pulse, the
	 * rest a 0.5 grey, and then every seat shows its money change.
	 */
	public void highlightMatches(int rank, int suit, int extra) {
		// A card value's rank is value % 13 and its suit is value / 13
		for (int i = 0; i < this.placedCards.size(); i++) {
			for (int j = 0; j < ((ArrayList) this.placedCards.get(i)).size(); j++) {
				if ((((CardSprite) ((ArrayList) this.placedCards.get(i)).get(j)).card.value % 13 == rank)
						|| (((CardSprite) ((ArrayList) this.placedCards
								.get(i)).get(j)).card.value / 13 == suit)
						|| (((CardSprite) ((ArrayList) this.placedCards
								.get(i)).get(j)).card.value % 13 == extra)) {
					LoopSequence seq = new LoopSequence(this, new ColorTint(
							0.25F, 0.6F, 0.7F), new ColorTint(0.25F, 0.7F,
							0.6F));
					((CardSprite) ((ArrayList) this.placedCards.get(i)).get(j))
							.playEffect(seq);
					continue;
				}
				((CardSprite) ((ArrayList) this.placedCards.get(i)).get(j))
						.setColor(new ColorPalette(0.5F, 0.5F, 0.5F));
			}
		}
		for (int i = 0; i < this.players.size(); i++) {
			((Seat) this.players.get(i)).showChange();
		}
	}

	@Override
	public void onTimerTick(long timer) {
	}

	/**
	 * The plate is stopped and recentred while the wheel, result and ring are hidden and the bomb
	 * shown. The result values travel with the bomb's VibrateMoveAnimation, and
	 * ScaleAnimationStarter is scheduled 5 seconds later.
	 */
	public void spinWheel(int rank, int suit, int extra) {
		this.diceSound.stop();
		this.plateSprite.stop();
		this.plateSprite.clearEffects();
		this.plateSprite.setPosition(this.screenWidth / 2,
				this.screenHeight / 2);
		this.bombSprite.setVisible(true);
		this.wheelSprite.setVisible(false);
		this.wheelBaseSprite.setVisible(false);
		this.needleSprite.setVisible(false);
		this.resultSprite.setVisible(false);
		this.ringSprite.setVisible(false);
		VibrateMoveAnimation bombEffect = new VibrateMoveAnimation(this, 2.0F, 1.0F, 5.0F,
				TimingCurve.getInstance(), rank, suit, extra);
		this.bombSprite.addEffect(bombEffect);
		DelayAction delay = new DelayAction(5.0F,
				new ScaleAnimationStarter(this));
		this.bombSprite.addEffect(delay);
	}

	@Override
	public void onHostUpdated(short id) {
		for (int i = 0; i < this.players.size(); i++) {
			Seat seat = (Seat) this.players.get(i);
			seat.setReady(id == seat.data.sessionId);
		}
	}

	/**
	 * The bowl slides by twice the screen width in y over 0.25 seconds. Suit -1 hides the result
	 * sprite, otherwise the suit picks its frame. Extra -1 leads to highlightMatches, any other
	 * value shows the ring and showWinEffect.
	 */
	public void showSpinResult(int rank, int suit, int extra) {
		this.diceSound.stop();
		this.plateSprite.stop();
		this.plateSprite.clearEffects();
		this.plateSprite.setPosition(this.screenWidth / 2,
				this.screenHeight / 2);
		LinearTween e = new LinearTween(0.25F, this.bowlSprite.getX(),
				this.bowlSprite.getY(), this.bowlSprite.getX(),
				this.bowlSprite.getY() + this.screenWidth * 2);
		this.bowlSprite.addEffect(e);
		if (suit == -1) {
			this.resultSprite.setVisible(false);
		} else {
			this.resultSprite.setVisible(true);
			this.resultSprite.setFrame(suit);
		}
		if (extra == -1) {
			this.ringSprite.setVisible(false);
			highlightMatches(rank, suit, extra);
		} else {
			this.ringSprite.setVisible(true);
			showWinEffect(rank, suit, extra);
		}
	}

	@Override
	public void onPlayerKicked(short paramShort) {
		Seat seat = findPlayer(paramShort);
		ArrayList cs = (ArrayList) this.placedCards.get(indexOfPosition(
				seat.getX(), seat.getY()));
		for (int i = 0; i < cs.size(); i++) {
			((CardSprite) cs.get(i)).setPosition(screenWidth / 2,
					this.screenHeight * 2);
		}
		cs.clear();
	}

	/**
	 * Rank 4 with ordre 2 gives (13 - 4 + 2) % 13 = 11, so the ring moves by (-32, 110). It plays
	 * seven 100 ms frames once while DelayedDealAnimation moves it from the centre, with the
	 * result values passed on.
	 */
	public void showWinEffect(int rank, int sucess, int ordre) {
		int index = (13 - rank + ordre) % 13;
		this.jumpSound.play();
		this.ringSprite.setAnimation(new long[] { 100L, 100L, 100L, 100L, 100L,
				100L, 100L }, 0, 6, false);
		DelayedDealAnimation seq = new DelayedDealAnimation(this, 1.0F,
				this.screenWidth / 2, this.screenWidth / 2
						+ this.ringOffsetX[index], this.screenHeight / 2,
				this.screenHeight / 2 + this.ringOffsetY[index], 200.0F, rank,
				sucess, ordre);
		this.ringSprite.addEffect(seq);
	}

	@Override
	public void f() {

		try {
			applySound(false);
			applyMusic(false);
			bellRung = false;
		} catch (Exception ex) {

		}
	}

	/**
	 * Clearing spinEnabled makes a later 947 take the delayed path; CollectCardsCallback runs on a
	 * 0.05-second DelayAction with the true flag.
	 */
	public void scheduleReveal(int rank, int suit, int extra) {
		this.spinEnabled = false;
		this.resultPending = true;
		DelayAction delay = new DelayAction(0.05F, true,
				new CollectCardsCallback(this, rank, suit, extra));
		this.tableScene.addEffect(delay);
	}

	@Override
	public void onPlayerAdded(Packet packet) {
		PlayerInfo playerInfo = new PlayerInfo();
		playerInfo.sessionId = packet.readShort();
		playerInfo.userId = packet.readInt();
		playerInfo.fullName = packet.readString();
		playerInfo.gold = packet.readLong();
		playerInfo.berries = packet.readLong();
		playerInfo.level = packet.readShort();
		playerInfo.exp = packet.readLong();
		playerInfo.avatarId = packet.readShort();
		this.playerInfos.add(playerInfo);

		int itemCount = packet.readInt();

		for (int i = 0; i < this.players.size(); i++) {
			Seat seat = (Seat) this.players.get(i);
			if (seat.data.sessionId < 0) {
				seat.reset();
				seat.setData(playerInfo);
				GameUtils.flashSprite(seat, 1.0F);
				break;
			}
		}
		// The item list comes after the seat fields and is read only to consume it.
		for (int j = 0; j < itemCount; j++) {
			ItemInfo info = new ItemInfo();
			info.read(packet);
		}
	}

	@Override
	public void onPlayerRemoved(Packet packet) {
		short id = packet.readShort();
		// Only the first info with the id is removed. onPlayerKicked runs before seat.reset, while
		// the seat can still be found by this id, to clear its cards.
		for (int index = 0; index < this.playerInfos.size(); index++) {
			if (((PlayerInfo) this.playerInfos.get(index)).sessionId != id)
				continue;
			Seat seat = findPlayer(id);
			if (seat != null) {
				onPlayerKicked(id);
				seat.reset();
			}
			this.playerInfos.remove(index);
			break;
		}
	}

	@Override
	public void onGameMessage(Packet packet) {
		// Each case must read its fields in the server's order; 903, 932 and 941 only consume
		// fields.
		int cmd = packet.getCommand();
		switch (cmd) {
		case 903:
			packet.readShort();
			short userId = this.selfPlayer.data.sessionId;
			packet.readLong();
			packet.readByte();
			packet.readByte();
			packet.readByte();
			packet.readByte();
			packet.readByte();
			packet.readByte();
			break;
		case 932:
			packet.readShort();
			break;
		case 934:
			// Packet 934 is another player's full card selection. That seat's placed cards are
			// cleared and each non-negative value is placed again in arrival order; the own echo
			// is not reapplied.
			short senderId = packet.readShort();
			Seat seat = findPlayer(senderId);
			if ((senderId != this.selfPlayer.data.sessionId) && (seat != null)) {
				int mPos = indexOfPosition(seat.getX(), seat.getY());
				for (int i = 0; i < ((ArrayList) this.placedCards.get(mPos))
						.size(); i++) {
					((CardSprite) ((ArrayList) this.placedCards.get(mPos))
							.get(i)).setPosition(screenWidth / 2,
							screenHeight * 2);
				}
				((ArrayList) this.placedCards.get(mPos)).clear();
				byte length = packet.readByte();
				int placedCount = 0;
				for (int j = 0; j < length; j++) {
					byte cardIndex = packet.readByte();
					if (cardIndex < 0)
						continue;
					((CardSprite) ((ArrayList) this.playerCards.get(mPos))
							.get(cardIndex)).setPosition(
							seat.getX() + this.xOffsets[placedCount] / 3.0F,
							seat.getY() + this.cardOffsetY - 10.0F);
					((CardSprite) ((ArrayList) this.playerCards.get(mPos))
							.get(cardIndex)).setZOrder(((ArrayList) this.placedCards
							.get(mPos)).size());
					((ArrayList) this.placedCards.get(mPos))
							.add(((CardSprite) ((ArrayList) this.playerCards
									.get(mPos)).get(cardIndex)));
					placedCount++;
				}

				this.tableScene.refresh();
			}
			break;
		case 955:
			// Sit result for the seat request an empty seat's tap sends (954).
			if (packet.readBoolean()) {
				seatPlayer(packet.readShort(), packet.readByte());
			} else {
				showMessage(getString(R.string.ban_khong_the_ngoi_vao_day));
			}
			return;
		case 941:
			// A rejected reply carries a string, an accepted one a short and a boolean.
			boolean accepted = packet.readBoolean();
			if (!accepted) {
				packet.readString();
				return;
			}
			packet.readShort();
			packet.readBoolean();
			return;
		case 947:
			// The 947 result holds rank, suit and extra, a skipped long and a count of per-seat
			// entries. Each entry has a session id, a skipped long and byte, then old and new
			// amounts, stored as the seat's changeBase and pendingChange.
			byte rank = packet.readByte();
			byte suit = packet.readByte();
			Log.e("bonus_chat", suit + "");
			byte extra = packet.readByte();
			packet.readLong();
			byte count = packet.readByte();
			for (int k = 0; k < count; k++) {
				short seatId = packet.readShort();
				packet.readLong();
				packet.readByte();
				long oldAmount = packet.readLong();
				long newAmount = packet.readLong();
				Seat seat2 = findPlayer(seatId);
				if (seat2 != null) {
					seat2.pendingChange = newAmount;
					seat2.changeBase = oldAmount;
				}
			}

			if (this.spinEnabled) {
				scheduleReveal(rank, suit, extra);
			} else {
				DelayAction delay = new DelayAction(2.6F,
						new ActionCallback(this, rank, suit,
								extra));
				this.tableScene.addEffect(delay);
			}
			return;
		}
	}

	@Override
	public void onTableReady() {
		// Clears queued chat lines before posting the return to the room on the UI thread.
		GameGlobals.pendingRequests.clear();
		runOnUiThread(new ExitToRoomTask(this));

	}

	@Override
	public void loadSounds() {
		// Reads both switches into the fields that onSceneReady applies later; it needs the sounds
		// loadTextures created.
		loadBellPreference();
		this.musicOn = PreferenceStore.getBoolean2(this, "isMusic");
		this.music.setVolume(this.musicOn ? 1 : 0);
		this.soundOn = PreferenceStore.getBoolean2(this, "isSound");
		this.clickkSound.setVolume(this.soundOn ? 1 : 0);
		this.dealSound.setVolume(this.soundOn ? 1 : 0);
		this.clickSound.setVolume(this.soundOn ? 1 : 0);
		this.jumpSound.setVolume(this.soundOn ? 1 : 0);
		this.boomSound.setVolume(this.soundOn ? 1 : 0);
		this.diceSound.setVolume(this.soundOn ? 1 : 0);
	}

	@Override
	public void loadFonts() {
	}

	@Override
	public void loadPlayerAssets() {
	}

	@Override
	public void loadTableAssets() {
	}

	@Override
	public void loadTextures() {
		// Only regions 17 and 18 are created with 4 instead of 1 as the last argument; the loaded
		// atlas also backs cardImages used by every CardSprite.
		this.cardImages = new Texture[20];
		this.cardSetLoader = new TextureFactory("anh_chung/card/");
		this.cardSetLoader.load(this.engine, this, "labai.xml");
		this.cardImages[0] = this.cardSetLoader.createRegion(0, 1, 1);
		this.cardImages[1] = this.cardSetLoader.createRegion(1, 1, 1);
		this.cardImages[2] = this.cardSetLoader.createRegion(2, 1, 1);
		this.cardImages[3] = this.cardSetLoader.createRegion(3, 1, 1);
		this.cardImages[4] = this.cardSetLoader.createRegion(4, 1, 1);
		this.cardImages[5] = this.cardSetLoader.createRegion(5, 1, 1);
		this.cardImages[6] = this.cardSetLoader.createRegion(6, 1, 1);
		this.cardImages[7] = this.cardSetLoader.createRegion(7, 1, 1);
		this.cardImages[8] = this.cardSetLoader.createRegion(8, 1, 1);
		this.cardImages[9] = this.cardSetLoader.createRegion(9, 1, 1);
		this.cardImages[10] = this.cardSetLoader.createRegion(10, 1, 1);
		this.cardImages[11] = this.cardSetLoader.createRegion(11, 1, 1);
		this.cardImages[12] = this.cardSetLoader.createRegion(12, 1, 1);
		this.cardImages[13] = this.cardSetLoader.createRegion(13, 1, 1);
		this.cardImages[14] = this.cardSetLoader.createRegion(14, 1, 1);
		this.cardImages[15] = this.cardSetLoader.createRegion(15, 1, 1);
		this.cardImages[17] = this.cardSetLoader.createRegion(17, 1, 4);
		this.cardImages[18] = this.cardSetLoader.createRegion(18, 1, 4);
		this.cardImages[19] = this.cardSetLoader.createRegion(19, 1, 1);
		this.cardImages[16] = this.cardSetLoader.createRegion(16, 1, 1);
		this.cardBackImages = new Texture[20];
		this.tienlenLoader = new TextureFactory("son/tienlenmiennam/");
		this.tienlenLoader.load(this.engine, this, "tienlenmiennam.xml");
		this.readyImage = GameUtils.createTextureRegion(this,
				"son/tienlenmiennam/sansangbatdau.png", 504, 54, 1, 3);
		this.backgroundImage = GameUtils.createTextureRegion(this,
				"anh_chung/background.jpg", 300, 300, 1, 1);

		this.topBarImage = GameUtils.createTextureRegion(this, "anh_chung/bgxu.png", 681,
				19, 1, 1);
		this.needleImage = GameUtils.createTextureRegion(this,
				"vuong/quaybai/gfx/kim.png", 61, 62, 1, 1);
		this.wheelImage = GameUtils.createTextureRegion(this,
				"vuong/quaybai/gfx/debanxoay.png", 400, 400, 1, 1);
		this.wheelBaseImage = GameUtils.createTextureRegion(this,
				"vuong/quaybai/gfx/banxoay.png", 379, 376, 1, 1);
		this.bowlImage = GameUtils.createTextureRegion(this, "son/xocdia/bat.png", 424,
				425, 1, 1);
		this.plateImage = GameUtils.createTextureRegion(this, "son/xocdia/dia.png", 631,
				632, 1, 1);
		this.ringImage = GameUtils.createTextureRegion(this, "vuong/quaybai/gfx/ech.png",
				130, 813, 7, 1);
		this.bombImage = GameUtils.createTextureRegion(this, "vuong/quaybai/gfx/bom.png",
				309, 118, 1, 3);
		this.smokeImage = GameUtils.createTextureRegion(this,
				"vuong/quaybai/gfx/khoi.png", 309, 118, 1, 3);
		// Any IllegalStateException or IOException while loading audio is printed and the
		// remaining sounds stay unset.
		try {
			this.music = MusicLoader.createMusic(this.engine.getMusicManager(), this,
					"vuong/quaybai/sfx/music.ogg");
			this.music.setLooping(true);
			this.diceSound = MusicLoader.createMusic(this.engine.getMusicManager(), this,
					"soundchung/dice.mp3");
			this.diceSound.setLooping(true);
			this.dealSound = SoundFactory.createSound(this.engine.getSoundManager(), this,
					"soundchung/chiabai.mp3");
			this.clickkSound = SoundFactory.createSound(this.engine.getSoundManager(), this,
					"soundchung/clickk.mp3");
			this.clickSound = SoundFactory.createSound(this.engine.getSoundManager(), this,
					"soundchung/click.mp3");
			this.jumpSound = SoundFactory.createSound(this.engine.getSoundManager(), this,
					"vuong/quaybai/sfx/jump.mp3");
			this.boomSound = SoundFactory.createSound(this.engine.getSoundManager(), this,
					"vuong/quaybai/sfx/boom.mp3");

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// These containers are created here because onSceneReady fills them: 52 touch cards, eight
		// placed lists matching the eight seat positions, six empty card slots and the empty
		// playerCards list.
		this.cardSprites3 = new CardSprite[52];
		this.items = new ArrayList();
		this.placedCards = new ArrayList();
		for (int i = 0; i < 8; i++) {
			ArrayList seatCards = new ArrayList();
			this.placedCards.add(seatCards);
		}
		this.seatCardIds = new byte[6];
		for (int i = 0; i < this.seatCardIds.length; i++) {
			this.seatCardIds[i] = -1;
		}
		this.playerCards = new ArrayList();
	}

}
