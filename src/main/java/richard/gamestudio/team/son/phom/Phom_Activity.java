/*
 * Runs a four-seat card table screen. It builds the card, button and marker sprites, then reacts
 * to server packets in onGameMessage by moving the 52 card sprites between places: the local hand
 * (handCards), per-seat discard rows (tablePiles), per-seat meld rows (meldPiles) and taken-card
 * columns beside each seat. It sends the local player's choices back as small command packets.
 * seatIndex turns a Seat's screen position into a slot 0–3, and that slot selects entries of
 * pileOrigins, meldOrigins, pileCounts and seatCounts. onSceneReady builds sprites from the
 * textures and lists that loadTextures creates, and resetRound clears the shared rows, counters
 * and flags between rounds.
 */
package richard.gamestudio.team.son.phom;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Timer;

import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.son.CardSprite;
import richard.gamestudio.team.son.GameUtils;
import richard.gamestudio.team.son.TableInfo;
import richard.gamestudio.team.son.ScaledText;
import richard.gamestudio.team.son.Seat;
import richard.gamestudio.team.son.SonBaseBaiActivity;
import richard.gamestudio.team.son.TextureFactory;
import richard.gamestudio.team.son.tienlenmiennam.BaseButton;
import richard.gamestudio.team.son.tienlenmiennam.CounterBadge;

import unnamed.BounceTween;
import unnamed.ColorPalette;
import unnamed.ColorTint;
import unnamed.Card;
import unnamed.DelayAction;
import unnamed.Effect;
import unnamed.FinishFlag;
import unnamed.SceneTouchListener;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.LinearTween;
import unnamed.ActorBase;
import unnamed.PlayerInfo;
import unnamed.Scene;
import unnamed.SoundClip;
import unnamed.SoundFactory;
import unnamed.Texture;
import unnamed.TouchArea;
import unnamed.TouchEvent;

import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;

public class Phom_Activity extends SonBaseBaiActivity implements SceneTouchListener {
	/**
	 * Start/ready panel; frame 1 means the local seat is ready and frame 0 that it is not. It is
	 * parked at (5000, 5000) while tableInfo.level is 8.
	 */
	public BaseButton statusPanel;
	public Texture[] cardImages;
	public Texture[] tableImages;
	public Texture startBanner;
	public Texture focusImage2;
	ImageSprite readyIndicator;
	/**
	 * One sprite per card value 0–51, indexed by the byte card values that packets carry. Every
	 * hand, row and meld list holds references into this array.
	 */
	public CardSprite[] cardSprites2;
	public ArrayList reserveCards;
	public ArrayList waitingPlayers;
	/**
	 * Tint put on a seat's discard row when that seat melds or gets a 1713 event, and on cards
	 * sent onto a meld.
	 */
	public static final ColorPalette dimColor = new ColorPalette(0.65f, 0.65f, 0.65f);
	/**
	 * Z-order handed out as cards move, so the most recently moved card draws above earlier ones.
	 * resetRound sets it back to 52, just past the 52 card values.
	 */
	private int zOrderCounter;
	/**
	 * Set when the local player's own discard row reaches four cards. While set, seatCard toggles
	 * hand cards one by one instead of keeping a single selection.
	 */
	private boolean awaitingMeld;
	public static long tickInterval = 1000L;
	public int turnSecondsShown;
	/**
	 * Set by a 946 turn packet for the local seat that carries exactly 30 seconds. It lets
	 * seatCard toggle state-2 cards and is cleared when a 941 take arrives.
	 */
	private boolean finishPending;
	int roundState = 0;
	int levelIndex = 0;
	SoundClip dealSound;
	private DelayAction dealAnimTimer;
	private DelayAction shuffleTimer;

	private SoundClip clickSound, clickSoftSound;
	public static float cardGap;
	private final float pileSpacing = 5;
	private final float cardSpacingFactor = 8;
	/**
	 * Scale for the center pile and for cards sent onto melds by 1702.
	 */
	private final float meldScale = 0.9f;
	/**
	 * Scale given to cards as they land in a discard row.
	 */
	private final float handScale = 0.75f;
	private Timer scheduler;
	public TextureFactory cardAtlas;
	public TextureFactory tableAtlas;
	/**
	 * Number of melds placed per seat slot. Each one makes placeMeldCards offset the next meld's y
	 * by half a card width.
	 */
	private int[] pileCounts;
	/**
	 * Number of taken cards stacked beside each seat slot, used to space that column.
	 */
	private int[] seatCounts;
	/**
	 * Discard rows, one per seat slot from seatIndex.
	 */
	private ArrayList[] tablePiles;
	/**
	 * Meld cards laid down per seat slot. The 1700 and 1702 handlers scan them to see whether a
	 * hand card can join a laid meld.
	 */
	private ArrayList[] meldPiles;
	private ImageSprite centerSlot;
	private ImageSprite turnIndicator;
	private ImageSprite[] playerMarkers;
	private ImageSprite[] seatMarkers;

	/**
	 * Flattened x,y pairs; pair i is where seat slot i's discard row starts.
	 */
	private float[] pileOrigins;
	/**
	 * Flattened x,y pairs for where seat slot i's first meld is laid.
	 */
	private float[] meldOrigins;
	private Label betLabel;
	private ScaledText betInfoLabel;
	private ScaledText tableIdLabel;
	private BaseButton declineButton, drawButton;
	BaseButton meldButton, eatButton;
	private CardSprite centerPile;
	byte[] dealtIndices;
	/**
	 * Local hand in display order. Position i matches each sprite's index and selectedFlags[i].
	 */
	public ArrayList<CardSprite> handCards;
	ArrayList<CardSprite> hintCards;
	long turnTimeLeft;
	/**
	 * Card value of the latest discard or taken card; -1 means none this round.
	 */
	byte lastDiscardIndex;
	/**
	 * One hidden card sprite per entry of players, in the same order, shown beside opponents in
	 * onRoundEnded.
	 */
	private CardSprite[] revealedCards;
	CounterBadge tableBackground2;
	/**
	 * Seat whose turn highlight is currently on; 946 switches it off here before moving it.
	 */
	Seat currentPlayer2;
	private Seat eventPlayer;
	/**
	 * Selection flags by hand position, where 1 means selected. layoutHand, layoutNewHand and
	 * single selection in seatCard clear them.
	 */
	int[] selectedFlags;
	private long chipDelta;
	private long balanceDelta;
	/**
	 * Four per-seat flags compared against the state carried by a -301 packet.
	 */
	private boolean[] resultFlags;
	int turnState;

	@Override
	public float[] getSeatPositions() {

		// Four x,y pairs in seat-slot order. Pairs 0 and 2 share x = screenWidth/2 and pair 1 sits
		// near the right edge, pair 3 near the left, which is how seatIndex recovers the slot.
		return new float[] { screenWidth / 2, 160, screenWidth - 180, 450, screenWidth / 2, screenHeight / 2 + 260, 180, 450 };
	}

	@Override
	public void loadTextures() {
		// Resets the per-round flags and counters, then loads every texture, sound and list that
		// onSceneReady builds sprites from.
		scheduler = new Timer();
		cardGap = 10;
		zOrderCounter = 52;
		lastDiscardIndex = -1;
		awaitingMeld = false;
		finishPending = false;

		// For example, with screenWidth 1280 seat slot 0's discard row starts at (860, 290) and
		// slot 2's at (290, 560).
		pileOrigins = new float[] { screenWidth / 2 + 220, 290, screenWidth / 2 + 220, 560, screenWidth / 2 - 350, 560,
				screenWidth / 2 - 350, 290 };
		// Reads seatPositions, so that array must already hold the getSeatPositions values; slots
		// 1 and 3 are offset inward from their seats.
		meldOrigins = new float[] { screenWidth / 2, 290, seatPositions[2] - 320, 475, screenWidth / 2, 615,
				seatPositions[6] + 175, 475 };
		pileCounts = new int[4];
		resultFlags = new boolean[4];
		seatCounts = new int[4];

		playerMarkers = new ImageSprite[4];
		seatMarkers = new ImageSprite[4];

		cardImages = new Texture[20];
		cardAtlas = new TextureFactory("anh_chung/card/");
		cardAtlas.load(engine, this, "labai.xml");
		cardImages[0] = cardAtlas.createRegion(0, 1, 1);
		cardImages[1] = cardAtlas.createRegion(1, 1, 1);
		cardImages[2] = cardAtlas.createRegion(2, 1, 1);
		cardImages[3] = cardAtlas.createRegion(3, 1, 1);
		cardImages[4] = cardAtlas.createRegion(4, 1, 1);
		cardImages[5] = cardAtlas.createRegion(5, 1, 1);
		cardImages[6] = cardAtlas.createRegion(6, 1, 1);
		cardImages[7] = cardAtlas.createRegion(7, 1, 1);
		cardImages[8] = cardAtlas.createRegion(8, 1, 1);
		cardImages[9] = cardAtlas.createRegion(9, 1, 1);
		cardImages[10] = cardAtlas.createRegion(10, 1, 1);
		cardImages[11] = cardAtlas.createRegion(11, 1, 1);
		cardImages[12] = cardAtlas.createRegion(12, 1, 1);
		cardImages[13] = cardAtlas.createRegion(13, 1, 1);
		cardImages[14] = cardAtlas.createRegion(14, 1, 1);
		cardImages[15] = cardAtlas.createRegion(15, 1, 1);
		cardImages[17] = cardAtlas.createRegion(17, 1, 4);
		cardImages[18] = cardAtlas.createRegion(18, 1, 4);
		cardImages[19] = cardAtlas.createRegion(19, 1, 1);
		cardImages[16] = cardAtlas.createRegion(16, 1, 1);

		tableImages = new Texture[20];
		tableAtlas = new TextureFactory("son/tienlenmiennam/");
		tableAtlas.load(engine, this, "tienlenmiennam.xml");
		tableImages[6] = tableAtlas.createRegion(6, 1, 1);
		tableImages[14] = tableAtlas.createRegion(14, 1, 1);
		tableImages[3] = tableAtlas.createRegion(3, 1, 1);
		tableImages[8] = tableAtlas.createRegion(8, 1, 1);
		tableImages[7] = tableAtlas.createRegion(7, 1, 1);
		tableImages[13] = tableAtlas.createRegion(13, 1, 1);
		tableImages[9] = tableAtlas.createRegion(9, 1, 1);
		tableImages[10] = tableAtlas.createRegion(10, 1, 1);
		tableImages[11] = tableAtlas.createRegion(11, 1, 1);
		tableImages[0] = tableAtlas.createRegion(0, 1, 1);
		tableImages[2] = tableAtlas.createRegion(2, 1, 1);

		startBanner = GameUtils.createTextureRegion(this, "son/tienlenmiennam/batdausansang.png", 384, 73, 1, 2);
		focusImage2 = GameUtils.createTextureRegion(this, "son/tienlenmiennam/focus.png", 59, 64, 1, 1);

		// On a load failure the stack trace is printed and the clip field keeps whatever it held
		// before.
		try {
			dealSound = SoundFactory.load(engine.getSoundManager(), this, "soundchung/chiabai.mp3");
			clickSound = SoundFactory.load(engine.getSoundManager(), this, "soundchung/clickk.mp3");
			clickSoftSound = SoundFactory.load(engine.getSoundManager(), this, "soundchung/click.mp3");
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		cardSprites2 = new CardSprite[52];
		handCards = new ArrayList();
		reserveCards = new ArrayList();
		waitingPlayers = new ArrayList();
		tablePiles = new ArrayList[4];
		meldPiles = new ArrayList[4];

		// Every slot gets its own empty list, so later code can index any seat slot without a null
		// check.
		for (int i = 0; i < tablePiles.length; i++) {
			tablePiles[i] = new ArrayList();
			meldPiles[i] = new ArrayList();
		}
		selectedFlags = new int[10];
	}

	private void createBoardSprites() {
		// drawButton and meldButton share one position (screenWidth - 125, 170). The 1700 and 1702
		// handlers make drawButton visible only while hiding meldButton.
		declineButton = new PrimaryButton(this, clickSound, 200, 150, 170, tableImages[14], vbo);
		eatButton = new ShowButton(this, clickSound, 200, screenWidth - 125, 90, tableImages[6], vbo);
		meldButton = new HideButton(this, clickSound, 200, screenWidth - 125, 170, tableImages[8], vbo);
		drawButton = new ResetButton(this, clickSound, 200, screenWidth - 125, 170, tableImages[7], vbo);

		// Face card whose child betLabel shows the count from onRoundOver and 941. It is parked
		// until a level-8 state or round end moves it near the center.
		centerPile = new ActiveCardSprite(this, new Card((byte) 0), 0, 5000, 5000, cardImages, vbo);

		centerPile.setScale(meldScale);
		betLabel = new Label(centerPile.getWidth() / 2, centerPile.getHeight() / 2, font, "50", 20,
				vbo);

		betLabel.setScale(2);
		centerPile.addActor(betLabel);
		centerPile.setBack(false);
		tableScene.addActor(centerPile);
		engineScene.attach((TouchArea) centerPile);

		// Badge that a 941 draw tweens from the center pile toward the drawing seat.
		tableBackground2 = new CounterBadge(null, 5000, 5000, cardImages[16], font, vbo);
		tableBackground2.setColor(ColorPalette.BADGE_TINT);
		engineScene.addActor(tableBackground2);

		engineScene.addActor(declineButton);
		engineScene.addActor(eatButton);
		engineScene.addActor(meldButton);
		engineScene.addActor(drawButton);

		engineScene.attach((TouchArea) eatButton);
		engineScene.attach((TouchArea) declineButton);
		engineScene.attach((TouchArea) meldButton);
		engineScene.attach((TouchArea) drawButton);

		readyIndicator = new ImageSprite(screenWidth / 2, screenHeight * 2, focusImage2, vbo);
		readyIndicator.setVisible(false);
		readyIndicator.setScale(0.5f);
		engineScene.addActor(readyIndicator);

		// animateMarkerTo makes the marker visible with a bounce; the next line hides it again
		// until a 946 turn packet shows it.
		turnIndicator = new ImageSprite(screenWidth / 2, screenHeight / 2 + 70, focusImage2, vbo);
		turnIndicator.setScale(0.5f);
		animateMarkerTo(turnIndicator, screenWidth / 2, screenHeight / 2 + 70);
		turnIndicator.setVisible(false);
		engineScene.addActor(turnIndicator);
	}

	/**
	 * Parks the player markers, the center slot and the seat markers at (5000, 5000). It needs
	 * onSceneReady to have created them.
	 */
	private void hideAllCards() {

		for (int i = 0; i < playerMarkers.length; i++) {
			playerMarkers[i].setPosition(5000, 5000);
		}
		centerSlot.setPosition(5000, 5000);
		for (int i = 0; i < seatMarkers.length; i++) {
			seatMarkers[i].setPosition(5000, 5000);
		}
	}

	/**
	 * Leaves the panel untouched when the local session has no seat. A ready seat also has its
	 * action sprite hidden.
	 */
	private void refreshStatusPanel() {
		Seat get = findPlayer(selfInfo.sessionId);
		if (get != null) {
			this.statusPanel.setVisible(true);
			if (get.ready) {
				get.actionSprite.setVisible(false);
				this.statusPanel.setFrame(1);
			} else {
				this.statusPanel.setFrame(0);
			}
		}
	}

	/**
	 * Builds one child sprite per character: a digit shows its own frame, '.' frame 10 and '+' or
	 * '-' frame 11. For "+120" with a texture 20 wide and padding 5, the flag is 100 wide and the
	 * children sit at x 5, 30, 55, 80 with frames 11, 1, 2, 0.
	 */
	private FinishFlag buildNumberLabel(String str, Texture texture, GameEnvironment environment, float x, float y,
			int padding) {
		FinishFlag flag = new FinishFlag(x, y, (padding + texture.getWidth()) * str.length(), texture.getHeight(),
				environment);
		flag.setColor(ColorPalette.LABEL_TINT);
		for (int i = 0; i < str.length(); i++) {
			String str2 = str + "";
			str2 = str2.charAt(i) + "";
			int frame = 0;
			if (str2.equals("."))
				frame = 10;
			else if (str2.equals("+") || str2.equals("-"))
				frame = 11;
			else
				frame = Integer.parseInt(str2);
			ActorBase base = new ActorBase(padding + (padding + texture.getWidth()) * i, texture.getHeight() / 2.0f,
					texture, environment);
			base.setFrame(frame);
			flag.addChild(base);
		}
		flag.setScale(1.5f);
		return flag;
	}

	/**
	 * Returns null and adds nothing for a zero delta. Otherwise the label uses texture 6 of
	 * cardSprites for gains and 5 for losses, and starts on the player.
	 */
	FinishFlag buildDeltaLabel(Seat player, long delta, long balance) {
		FinishFlag flag;
		if (delta == 0) {
			flag = null;
		} else {
			flag = buildNumberLabel((delta > 0 ? "+" : "") + delta, this.cardSprites[delta > 0 ? 6 : 5],
					vbo, player.getX(), player.getY(), 5);
			float dx = 0.5f;
			flag.setScale(2.5f);
			// The tints pulse the scale between 2.5 and lower values, then the label rises by half
			// the seat height over one second and shrinks to 0.5. DealCompleteAction receives the
			// player and balance.
			flag.addEffect(
					new DealCompleteAction(this, new Effect[] { new ColorTint(dx, 0.5f, 2.5f), new ColorTint(dx, 2.5f, 1),
							new ColorTint(dx, 1, 2.5f), new ColorTint(dx, 2.5f, 1.8f), new ColorTint(dx, 1.8f, 2.5f),
							new LinearTween(1.0f, player.getX(), player.getY(), player.getX(),
									(player.getHeight() / 2) + player.getY()),
							new ColorTint(1.5f, 2.5f, 0.5f) }, player, balance));

			engineScene.addActor(flag);
		}
		return flag;

	}

	void animateMarkerTo(ImageSprite sprite, float x, float y) {
		sprite.setVisible(true);
		sprite.setPosition(x, y);
		sprite.clearEffects();

		// Two 0.25-second tweens move the sprite up 25 and back. They read getY after setPosition,
		// so the bounce is around the new spot.
		sprite.addEffect(new MultiActionCallback(this, new BounceTween(0.25f, sprite.getY(), sprite.getY() + 25),
				new BounceTween(0.25f, sprite.getY() + 25, sprite.getY())));
	}

	private void setPlayerMarker(Seat player, int index) {
		// Indexes outside 0–3 are ignored.
		if (index <= 3 && index >= 0) {
			this.playerMarkers[index].setPosition(player);
		}
	}

	/**
	 * Appends a card to a seat slot's discard row and animates it there. If that makes the local
	 * player's row four long, it either skips the turn or schedules RoundEndTask.
	 */
	private void playCardToPile(Seat player, int pileIndex, byte cardIndex) {

		ArrayList tableCards = tablePiles[pileIndex];
		// Cards in state 2 are dropped from the row first, and i-- keeps the scan from skipping
		// the element that shifts into the removed slot.
		for (int i = 0; i < tableCards.size(); i++) {
			if (((CardSprite) tableCards.get(i)).getState() == 2) {
				tableCards.remove(i);
				i--;
			}
		}
		CardSprite card = cardSprites2[cardIndex];
		card.setZOrder(zOrderCounter++);
		tableScene.refresh();
		float halfWidth = card.getWidth() / 2;
		card.setScale(handScale);
		card.setState(1);
		card.locked = true;
		card.setBack(true);

		// Target x steps by half a card width per card already in the row; for example, origin
		// 860, half width 30 and two cards gives 920.
		float targetX = pileOrigins[pileIndex * 2] + halfWidth * tableCards.size();
		float targetY = pileOrigins[pileIndex * 2 + 1];

		tableCards.add(card);

		card.clearEffects();
		handCards.remove(card);
		if (player.data.sessionId == selfInfo.sessionId) {
			// Tween time is distance * 0.5 / 800, so 400 pixels takes 0.25 s. The local card flies
			// from where it is and the hand closes up; other players' cards fly from their seat.
			card.addEffect(new LinearTween(GameUtils.distanceBetween(card.getX(), card.getY(), targetX, targetY) * 0.5f / 800,
					card.getX(), card.getY(), targetX, targetY));
			layoutHand();
		} else {
			card.addEffect(new LinearTween(GameUtils.distanceBetween(player.getX(), player.getY(), targetX, targetY) * 0.5f / 800,
					player.getX(), player.getY(), targetX, targetY));
		}

		// A fourth local discard ends the hand phase. With no meld from MeldFinder.findMelds the
		// turn is skipped, otherwise RoundEndTask runs 500 ms later.
		if (player.data.sessionId == selfInfo.sessionId && tableCards.size() == 4) {
			awaitingMeld = true;
			hintCards = MeldFinder.findMelds(handCards, cardSprites2);
			if (hintCards.size() == 0)
				sendSkipTurn();
			else {
				scheduler.schedule(new RoundEndTask(this), 500);
			}
		}
	}

	/**
	 * Lays one meld beside a seat slot, dims that slot's discard row, and raises pileCounts so the
	 * next meld of that slot sits half a width further in y.
	 */
	private void placeMeldCards(byte[] cardIndices, Seat player, int seat) {
		ArrayList meld = meldPiles[seat];
		ArrayList tableCards = tablePiles[seat];
		for (int i = 0; i < tableCards.size(); i++) {
			((CardSprite) tableCards.get(i)).setColor(dimColor);
		}
		for (int i = 0; i < cardIndices.length; i++) {
			CardSprite card = cardSprites2[cardIndices[i]];
			zOrderCounter++;
			int sideOffset = seat != 1 && seat != 3 ? 0 : 100;
			// Slot 0 uses twice the counter. Slots 1 and 3 use 100100 + counter and slot 2 uses
			// 100000 + counter, keeping side melds above the rest.
			card.setZOrder(seat == 0 ? zOrderCounter * 2 : sideOffset + (100000 + zOrderCounter));
			tableScene.refresh();
			card.setScale(0.9f);
			float halfWidth = card.getWidth() / 2.0f;
			card.setState(1);
			card.setRotation(0.0f);
			card.locked = true;
			card.setBack(true);
			float targetX = meldOrigins[seat * 2] + i * halfWidth;
			// Each earlier meld of this slot lowers y by half a width; with half width 30 and two
			// earlier melds the offset is 60.
			float targetY = meldOrigins[seat * 2 + 1] - halfWidth * pileCounts[seat];
			if (seat % 2 == 0) {
				// For slots 0 and 2 this subtracts (n*w - (n-1)*w)/2, which is always w/2; for
				// example, 3 cards 60 wide give (180 - 120)/2 = 30.
				targetX -= (cardIndices.length * card.getWidth() - (cardIndices.length - 1) * card.getWidth()) / 2.0f;
			}
			meld.add(card);
			card.addEffect(new LinearTween(GameUtils.distanceBetween(player.getX(), player.getY(), targetX, targetY) * 0.5f / 800,
					player.getX(), player.getY(), targetX, targetY));
			handCards.remove(card);
		}
		pileCounts[seat]++;
		if (player.data.sessionId == selfInfo.sessionId) {
			layoutHand();
		}
	}

	private void moveCenterSlotTo(Seat player) {
		this.centerSlot.setPosition(player.getX(), player.getY());
	}

	/**
	 * Exact float comparison: x equal to screenWidth/2 gives 0 when y is below half the height and
	 * 2 otherwise. Other seats give 3 left of center and 1 right of it, so a seat at (screenWidth
	 * - 180, 450) is slot 1.
	 */
	private int seatIndex(Seat player) {
		return player.getX() == screenWidth / 2 ? player.getY() < screenHeight / 2 ? 0 : 2
				: player.getX() < screenWidth / 2 ? 3 : 1;
	}

	private void updateMeldMarker(Seat player, int pileIndex) {
		// Index 0 places nothing; 1 to 4 place seatMarkers[0] to seatMarkers[3] above the seat by
		// 0.7 of its height.
		if (pileIndex > 0) {
			seatMarkers[pileIndex - 1].setPosition(player.getX(), player.getY() + player.getHeight() * 0.7f);
		}
	}

	@Override
	public void onTableUpdated(TableInfo updatedInfo) {
		revealedCards = new CardSprite[players.size()];
		for (int i = 0; i < players.size(); i++) {
			Seat seat = (Seat) players.get(i);
			seat.sitDownButton.setVisible(true);
			seat.setZOrder(10000);

			CardSprite s = new CardSprite(new Card((byte) 0), 0, 0.0f, 0.0f, this.cardImages, this.vbo);
			s.setPosition(seat.getWidth() + s.getWidth() / 2, seat.getHeight() / 2);
			s.setBack(false);
			s.setVisible(false);
			s.setScale(0.75f);
			seat.addActor(s);
			revealedCards[i] = s;
		}

		if (updatedInfo.level != 8) {
			showAlert(getString(R.string.please_choose_and_sitdown));
		}

		tableScene.refresh();
		betInfoLabel.setText(getResources().getString(R.string.table_betbet) + StudioUtils.formatWithSuffix(updatedInfo.amount));
		tableIdLabel.setText(getResources().getString(R.string.table_id) + (updatedInfo.id + 1));
	}

	/**
	 * Removes the card from the first row that holds it and snaps the rest to half-width steps
	 * with fresh z-orders. It does nothing when the card is in no row.
	 */
	private void removeFromPile(CardSprite card) {
		for (int i = 0; i < tablePiles.length; i++) {
			ArrayList tableCards = tablePiles[i];
			if (tableCards.contains(card)) {
				tableCards.remove(card);
				for (int d = 0; d < tableCards.size(); d++) {
					float startX = pileOrigins[i * 2];
					float cardX = startX + d * (card.getWidth() / 2);
					float cardY = pileOrigins[i * 2 + 1];
					((CardSprite) tableCards.get(d)).setZOrder(zOrderCounter++);
					((CardSprite) tableCards.get(d)).setPosition(cardX, cardY);
				}
				tableScene.refresh();
				return;
			}
		}

	}

	public void sendDiscardIndex(byte cardIndex) {
		// Command 1703 carrying one card value.
		Packet packet = new Packet((short) 1703);
		packet.putByte(cardIndex);
		connection.send(packet);
	}

	void sendAutoPlayFlag(boolean flag) {
		// Command 940 carrying one boolean.
		Packet packet = new Packet((short) 940);
		packet.putBoolean(flag);
		connection.send(packet);
	}

	private void sendCardIndex(byte cardIndex) {
		// Command 942 carrying one card value.
		Packet packet = new Packet((short) 942);
		packet.putByte(cardIndex);
		connection.send(packet);
	}

	@Override
	public void onSceneReady() {

		this.statusPanel = new PhomButton(this, clickSound, 200, screenWidth / 2, screenHeight / 2, this.startBanner,
				vbo);
		this.statusPanel.setVisible(false);
		this.statusPanel.setPosition(5000, 5000);

		engineScene.attach((TouchArea) statusPanel);
		engineScene.addActor(statusPanel);
		centerSlot = new ImageSprite(5000, 5000, tableImages[13], vbo);
		engineScene.addActor(centerSlot);
		for (int i = 0; i < playerMarkers.length; i++) {
			playerMarkers[i] = new ImageSprite(5000, 5000, tableImages[9], vbo);
			engineScene.addActor(playerMarkers[i]);
		}

		// Seat markers 0–3 take table textures 10, 11, 0 and 2 in that order.
		for (int i = 0; i < seatMarkers.length; i++) {
			Texture texture = null;
			switch (i) {
			case 0:
				texture = tableImages[10];
				break;
			case 1:
				texture = tableImages[11];
				break;
			case 2:
				texture = tableImages[0];
				break;
			case 3:
				texture = tableImages[2];
				break;
			}
			seatMarkers[i] = new ImageSprite(5000, 5000, texture, vbo);
			engineScene.addActor(seatMarkers[i]);
		}
		createBoardSprites();
		for (int i = 0; i < cardSprites2.length; i++) {
			// Sprite i holds card value i, so cardSprites2[value] finds a card from any packet
			// byte.
			DraggableCardSprite sprite = new DraggableCardSprite(this, new Card((byte) i), 0, 0.0f, 5000, cardImages,
					vbo);
			cardSprites2[i] = sprite;
			tableScene.addActor(sprite);
			tableScene.attach((TouchArea) sprite);
		}
		tableScene.setTouchCallback(this);
		// widen the hand overlap when thirteen cards would not fit on screen
		cardGap = cardSprites2[0].getWidth() * 13.0f > screenWidth ? 2.0f * cardGap : cardGap;
		// Repeating one-second timer driven by CountdownTimerListener.
		shuffleTimer = new DelayAction(1, true, new CountdownTimerListener(this));
		tableScene.addTimer(shuffleTimer);

		GameGlobals.roomSession = new TurnTimeoutListener(this);
		tableIdLabel = new ScaledText(screenWidth / 10 * 2, screenHeight - 32, font, "Bàn chơi: 10", 20,
				vbo);
		betInfoLabel = new ScaledText(screenWidth / 10 * 8, screenHeight - 32, font, "Bàn chơi: 10", 20,
				vbo);
		tableScene.addActor(tableIdLabel);
		tableScene.addActor(betInfoLabel);
		resetRound();
		new ChatTouchArea(this, screenWidth - 300, 200, 100, 100, vbo);
	}

	@Override
	public void onTableReset() {
		showAlert(getResources().getString(R.string.you_have_been_kicked));
		onTableReady();
	}

	@Override
	public void onRoundEnded() {
		tableInfo.level = 8;
		statusPanel.clearEffects();
		statusPanel.setPosition(5000, 5000);
		centerPile.setPosition(screenWidth / 2, screenHeight / 2 + 20);
		Seat self = findPlayer(selfInfo.sessionId);
		if (self != null) {
			declineButton.setVisible(true);
			short selfSeat = self.state;
			// rotate seat numbers so that the local player takes seat 0
			for (int i = 0; i < players.size(); i++) {
				Seat seat = (Seat) players.get(i);
				// For example, if the local seat state is 2, a seat with state 1 becomes (4 - 2 +
				// 1) % 4 = 3 and the local seat becomes 0. Each seat tweens there over one second.
				int rotated = (4 - selfSeat + seat.state) % 4;
				seat.state = (short) rotated;
				seat.addEffect(new LinearTween(1.0f, seat.getX(), seat.getY(), seatPositions[rotated * 2],
						seatPositions[rotated * 2 + 1]));
			}
			for (int i = 0; i < players.size(); i++) {
				Seat seat = (Seat) players.get(i);
				seat.setActionVisible(false);
				// Only seats with a session id of 0 or more other than the local one show a card;
				// index i works because revealedCards follows players order.
				if (seat.data.sessionId >= 0 && seat.data.sessionId != selfInfo.sessionId) {
					revealedCards[i].setVisible(true);
				}
			}
			return;
		}
		declineButton.setVisible(false);
		resetRound();
	}

	@Override
	public boolean onSceneTouchEvent(unnamed.GameScene scene, TouchEvent event) {
		return false;
	}

	@Override
	public void onRestartTable() {
		loadSounds();
	}

	@Override
	public void onLayoutCreated() {
		ImageSprite image = new ImageSprite(screenWidth / 2, screenHeight / 2, tableBackground, vbo);
		image.setSize(screenWidth, screenWidth * 640f / 1024);
		tableScene.addActor(image);
	}

	@Override
	public void onPlayerKicked(short sessionId) {

	}

	@Override
	public void onTimerTick(long remaining) {
		showAlert(getString(R.string.bet_changed) + remaining);
		betInfoLabel.setText(getResources().getString(R.string.table_betbet)
				+ StudioUtils.formatMagnitude(remaining));
	}

	/**
	 * Clears all per-round state: flags, z counter, rows, melds, counters, card sprites, revealed
	 * cards, buttons and indicators. It needs the sprites from onSceneReady; revealedCards stays
	 * null until onTableUpdated.
	 */
	public void resetRound() {

		hideAllCards();
		lastDiscardIndex = -1;
		awaitingMeld = false;
		finishPending = false;
		zOrderCounter = 52;
		for (int i = 0; i < tablePiles.length; i++) {
			tablePiles[i].clear();
		}
		for (int i = 0; i < meldPiles.length; i++) {
			meldPiles[i].clear();
		}
		Arrays.fill(pileCounts, 0);
		Arrays.fill(seatCounts, 0);
		for (int i = 0; i < cardSprites2.length; i++) {
			cardSprites2[i].resetCard();
		}
		if (revealedCards != null) {
			for (int i = 0; i < revealedCards.length; i++) {
				revealedCards[i].setVisible(false);
			}
		}
		eatButton.setVisible(false);
		declineButton.setVisible(false);
		meldButton.setVisible(false);
		drawButton.setVisible(false);
		readyIndicator.setVisible(false);
		turnIndicator.setVisible(false);
	}

	@Override
	public void onHostUpdated(short sessionId) {

		Seat seat;
		for (int i = 0; i < players.size(); i++) {
			seat = (Seat) players.get(i);
			// Only the seat whose session id matches is set ready; every other seat is cleared.
			seat.setReady(sessionId == seat.data.sessionId);
		}

		refreshStatusPanel();
	}

	@Override
	public void onSeatPlayerUpdated(Seat player) {

		// A ready seat hides its action sprite; otherwise the sprite follows the seat's canTrade
		// flag. The panel frame is synced only for the local seat.
		if (player.actionSprite != null) {
			if (player.ready) {
				player.actionSprite.setVisible(false);
			} else {
				player.actionSprite.setVisible(player.data.canTrade);
			}
			if (player.data.sessionId == selfInfo.sessionId) {
				this.statusPanel.setFrame(player.ready ? 1 : 0);
			}
		}
	}

	/**
	 * Sends, via 1703, the card value at the first selected hand position; nothing is sent when no
	 * flag is set.
	 */
	public void sendFirstSelected() {
		for (int i = 0; i < selectedFlags.length; i++) {
			if (selectedFlags[i] > 0) {
				sendDiscardIndex(((CardSprite) handCards.get(i)).card.value);
				break;
			}
		}
	}

	/**
	 * Checks only the first selected card. State 2 shows an error, a card that
	 * MeldFinder.canGoOutWithout accepts is sent with 942, and any other card shows a different
	 * message.
	 */
	public void checkMeldOrPromptError() {
		for (int i = 0; i < selectedFlags.length; i++) {
			if (selectedFlags[i] > 0) {
				if (((CardSprite) handCards.get(i)).getState() == 2) {
					showMessage(getString(R.string.bai_danh_khong_hop_le));
				} else if (MeldFinder.canGoOutWithout(handCards, cardSprites2, i)) {
					sendCardIndex(((CardSprite) handCards.get(i)).card.value);
				} else {
					showMessage(getString(R.string.khong_duoc_pha_phom));
				}
				break;
			}
		}
	}

	/**
	 * Collects the values of every selected hand card, in hand order, for sendMeldCards.
	 */
	public void sendMeldSelection() {
		ArrayList selectedCards = new ArrayList();
		for (int i = 0; i < selectedFlags.length; i++) {
			if (selectedFlags[i] > 0) {
				selectedCards.add(Byte.valueOf(((CardSprite) handCards.get(i)).card.value));
			}
		}
		sendMeldCards(selectedCards);
	}

	public void sendSkipTurn() {
		// Command 944 with no payload.
		Packet packet = new Packet((short) 944);
		connection.send(packet);
	}

	@Override
	public void onPlayerUpdated(PlayerInfo update) {

	}

	/**
	 * Sends nothing for fewer than three cards. Otherwise it sorts with CardComparator and sends
	 * 1701 as a count byte followed by each value. The caller's list is cleared either way.
	 */
	public void sendMeldCards(ArrayList cards) {

		if (cards.size() < 3) {
			cards.clear();
		} else {
			Collections.sort(cards, new CardComparator(this));
			Packet packet = new Packet((short) 1701);
			if (cards.size() >= 3) {
				byte count = (byte) cards.size();
				byte[] indices = new byte[count];
				String abs = "";
				for (int i = 0; i < indices.length; i++) {
					indices[i] = (Byte) cards.get(i);
					abs += indices[i] + " , ";
				}
				Log.e("HaPhom------------------------", abs);
				packet.putByte(count);
				for (int i = 0; i < count; i++) {
					packet.putByte(indices[i]);
				}
				connection.send(packet);
				meldButton.setVisible(false);
				cards.clear();
			} else
				showMessage(getString(R.string.ha_bai_khong_hop_ly));
		}
	}

	/**
	 * Sorts the hand with CardOrderComparator, then tweens each card over 0.3 s to a row centered
	 * on screenWidth/2 at y 80. For example, width 80, cardGap 10 and 5 cards give a 70 step, so
	 * the cards land from sw/2 - 140 to sw/2 + 140.
	 */
	public void layoutHand() {
		Collections.sort(handCards, new CardOrderComparator(this));
		int length = handCards.size();
		if (length > 0) {

			for (int i = 0; i < handCards.size(); i++) {
				CardSprite sprite = (CardSprite) handCards.get(i);
				sprite.baseY = 80;
				sprite.index = i;
				LinearTween tween = new LinearTween(0.3f, sprite.getX(), sprite.getY(),
						screenWidth / 2 + i * (sprite.getWidth() - cardGap) - (sprite.getWidth() - cardGap) * (length - 1) / 2,
						80);
				sprite.clearEffects();
				sprite.addEffect(tween);
				// Z-orders 10000 + i keep hand cards stacked left to right above the table cards.
				sprite.setZOrder(i + 10000);
			}

			tableScene.refresh();
		}
		// Selection is cleared even for an empty hand, since positions have just been renumbered.
		Arrays.fill(selectedFlags, 0);

	}

	/**
	 * Like layoutHand, but handCards is replaced by the order MeldFinder.findMeldsByMode returns
	 * for mode 0. The tween is MoveTweenAction over 0.5 s and z-orders start at 100000.
	 */
	public void layoutNewHand(int cardX) {
		handCards = MeldFinder.findMeldsByMode(handCards, cardSprites2, 0);
		int length = handCards.size();
		if (length > 0) {
			for (int i = 0; i < handCards.size(); i++) {
				CardSprite sprite = (CardSprite) handCards.get(i);
				sprite.index = i;
				sprite.baseY = 80;
				sprite.clearEffects();
				sprite.addEffect(new MoveTweenAction(this, 0.5f, sprite.getX(), sprite.getY(),
						screenWidth / 2 + i * (sprite.getWidth() - cardGap) - (sprite.getWidth() - cardGap) * (length - 1) / 2,
						80));
				sprite.setZOrder(100000 + i);
			}
			tableScene.refresh();
		}
		Arrays.fill(selectedFlags, 0);
	}

	@Override
	public void onTableStateReceived(Packet packet) {
		super.onTableStateReceived(packet);
		if (tableInfo.level == 8) {
			centerPile.setPosition(screenWidth / 2, screenHeight / 2 + 20);
			for (int i = 0; i < 4; i++) {
				// Each seat block is: session id, one skipped byte, a count plus taken card
				// values, then a count plus discard values.
				Seat player = findPlayer(packet.readShort());
				packet.readByte();
				byte[] takenCards = new byte[packet.readByte()];
				int seat = -1;
				if (player != null) {
					seat = seatIndex(player);
				}
				for (int j = 0; j < takenCards.length; j++) {
					takenCards[j] = packet.readByte();
					CardSprite card = cardSprites2[takenCards[j]];
					card.setColor(ColorPalette.CARD_TINT);
					removeFromPile(card);
					card.setState(2);
					card.setScale(0.75f);
					card.locked = false;
					card.setBack(true);
					card.setZOrder(zOrderCounter++);
					tableScene.refresh();
					if (player != null) {
						card.setState(2);
						// Slots 2 and 3 put the column right of the seat and slots 0 and 1 left of
						// it.
						float cardX = seat >= 2 ? player.getWidth() / 2.0f + player.getX() + card.getWidth() / 2.0f
								: -player.getWidth() / 2.0f + player.getX() - card.getWidth() / 2.0f;
						float overlap = card.getHeight() * 0.6f;
						// Each taken card steps by 40% of the card height. For height 100 the
						// first sits 20 above the seat's y and the second 20 below.
						float offsetY = seatCounts[seat] * (card.getHeight() - overlap)
								- (card.getHeight() - overlap) * 1.0f / 2.0f;
						card.setPosition(cardX, player.getY() - offsetY);
						seatCounts[seat]++;
					} else {
						showMessage("Null player");
					}
				}
				byte[] discarded = new byte[packet.readByte()];
				for (int j = 0; j < discarded.length; j++) {
					discarded[j] = packet.readByte();
					// With no matching seat, seat stays -1, so the discard values are still read
					// to keep the packet aligned but are not placed.
					if (seat >= 0) {
						playCardToPile(player, seat, discarded[j]);
					}
				}
			}
			byte meldCount = packet.readByte();
			for (int i = 0; i < meldCount; i++) {
				short sessionId = packet.readShort();
				packet.readByte();
				byte cardCount = packet.readByte();
				byte[] meld = null;
				// A meld block with count 0 leaves meld null, and that block is skipped.
				if (cardCount > 0) {
					meld = new byte[cardCount];
				}
				for (int j = 0; j < cardCount; j++) {
					meld[j] = packet.readByte();
				}
				if (meld != null) {
					Seat player = findPlayer(sessionId);
					if (player != null) {
						int seat = seatIndex(player);
						if (seat >= 0) {
							placeMeldCards(meld, player, seat);
						}
					}
				}
			}
			packet.readByte();
			packet.readByte();
			packet.readByte();
		}
		turnSecondsShown = (int) (packet.readLong() / 1000L);
	}

	@Override
	public void onRoundOver(Packet packet) {
		super.onRoundOver(packet);
		packet.readShort();
		byte b = packet.readByte();

		betLabel.setText(b + "");
	}

	/**
	 * Handles a touched card according to its state.
	 */
	public void seatCard(CardSprite card) {
		switch (card.getState()) {
		case 0:

			if (this.awaitingMeld) {

				// While awaitingMeld, each card toggles on its own and its flag mirrors raised.
				card.refreshFace();
				selectedFlags[card.index] = card.raised ? 1 : 0;
				break;
			}
			// The raised state is read before hideFace lowers every card. Touching a raised card
			// therefore leaves nothing selected, and touching a lowered one selects only that
			// card.
			boolean isSelected = card.raised;
			Arrays.fill(selectedFlags, 0);
			for (int i = 0; i < handCards.size(); i++) {
				((CardSprite) handCards.get(i)).hideFace();
			}
			if (!isSelected) {
				card.refreshFace();
				selectedFlags[card.index] = 1;
			}
			break;
		case 1:
			// A state-1 card reacts only while a turn is active with time left and MeldFinder
			// accepts it. The last discard sends 940 with true; any other card shows an error.
			if (currentPlayer2 != null && this.turnTimeLeft > 0L
					&& MeldFinder.canMeldCard(cardSprites2, handCards, card.card.value)) {
				if (this.lastDiscardIndex == card.card.value) {
					sendAutoPlayFlag(true);
					break;
				}
				showMessage(getString(R.string.chon_bai_khong_hop_le));
			}
			break;
		case 2:
			// State-2 cards can be toggled only while finishPending is set.
			if (this.finishPending) {
				card.refreshFace();
				selectedFlags[card.index] = card.raised ? 1 : 0;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void seatPlayer(short sessionId, byte seatPosition) {
		super.seatPlayer(sessionId, seatPosition);
		refreshStatusPanel();
		if (tableInfo != null) {
			// The panel is parked during level 8 and centered just above the middle otherwise.
			if (tableInfo.level == 8) {
				this.statusPanel.setPosition(5000, 5000);
			} else {
				this.statusPanel.setPosition(screenWidth / 2, screenHeight / 2 + 20);
			}
		}
	}

	@Override
	public void onSeatAssigned(short sessionId, int emojiCode) {
		Seat player = findPlayer(sessionId);
		if (player != null) {
			// emojiCode indexes GameGlobals.emoticonIndexes, whose entry picks the bitmap used for
			// the seat's dealer action.
			player.setDealerAction(GameUtils.createTexture(this,
					GameGlobals.emoticonAnimation.getBitmap(GameGlobals.emoticonIndexes[emojiCode]),
					this.j()));

		}
	}

	@Override
	public void onPlayerNameChanged(short sessionId, String name) {

		Seat player = findPlayer(sessionId);

		if (player != null) {
			// Shows the text on the seat for 5 seconds and queues it, prefixed with the sender's
			// full name, in GameGlobals.pendingRequests.
			player.showMessage(name, 5.0f);
			GameGlobals.pendingRequests.add(player.data.fullName + " : " + name);
		}
	}

	@Override
	public void f() {
		// Mutes both music and sound.
		engine.getMusicManager().setVolume(0.0f);
		engine.getSoundManager().setVolume(0.0f);
	}

	@Override
	public void onGameMessage(Packet packet) {
		switch (packet.getCommand()) {
		// Logs and shows the seat id when resultFlags for it differs from the packet's state.
		case -301: {
			int seatId = packet.readInt();
			boolean seatState = packet.readBoolean();
			packet.readBoolean();
			if (resultFlags[seatId] != seatState) {
				Log.e("Loi: ", seatId + "");
				showMessage("Loi: " + seatId);
				break;
			}
			Log.e("ok: ", "--");
			break;
		}
		case 939: {
			// Reads the session, a marker index and two longs; the chip and balance values are
			// kept in the shared fields.
			short sessionId = packet.readShort();
			byte markerIndex = packet.readByte();
			chipDelta = packet.readLong();
			balanceDelta = packet.readLong();
			eventPlayer = findPlayer(sessionId);
			if (eventPlayer != null) {
				updateMeldMarker(eventPlayer, markerIndex);
				buildDeltaLabel(eventPlayer, chipDelta, balanceDelta);
			}
			break;
		}
		case 941:
			// A false boolean means failure, and the packet then carries only a message string.
			if (packet.readBoolean()) {
				readyIndicator.setVisible(false);
				turnIndicator.setVisible(false);
				// A take carries this seat's delta and balance, a second seat's delta and balance,
				// and the card value taken from the rows.
				boolean taken = packet.readBoolean();
				short sessionId = packet.readShort();
				eventPlayer = findPlayer(sessionId);
				if (taken) {
					long delta = packet.readLong();
					long balance = packet.readLong();
					short otherId = packet.readShort();
					long otherDelta = packet.readLong();
					long otherBalance = packet.readLong();
					lastDiscardIndex = packet.readByte();
					CardSprite takenCard = cardSprites2[lastDiscardIndex];
					takenCard.setColor(ColorPalette.CARD_TINT);
					removeFromPile(takenCard);
					if (eventPlayer != null) {
						buildDeltaLabel(eventPlayer, delta, balance);
						int countIndex = seatIndex(eventPlayer);
						if (lastDiscardIndex >= 0) {
							takenCard.setState(2);
							// The local player gets the card in hand at scale 1.15 and the hand is
							// regrouped through layoutNewHand. Another seat's card tweens to its
							// taken-card column using the same 40% height step as the table
							// snapshot.
							if (sessionId == selfInfo.sessionId) {
								takenCard.setZOrder(zOrderCounter++);
								tableScene.refresh();
								takenCard.setScale(1.15f);
								takenCard.locked = false;
								takenCard.setBack(true);
								handCards.add(takenCard);
								layoutNewHand(0);
							} else {
								float startX;
								if (countIndex >= 2)
									startX = eventPlayer.getWidth() / 2 + eventPlayer.getX() + takenCard.getWidth() / 2;
								else
									startX = -eventPlayer.getWidth() / 2 + eventPlayer.getX() - takenCard.getWidth() / 2;
								float pileHScale = 0.6f * takenCard.getHeight();
								float startY = seatCounts[countIndex] * (takenCard.getHeight() - pileHScale)
										- (takenCard.getHeight() - pileHScale) * 1.0f / 2;
								float distance = GameUtils.distanceBetween(takenCard.getX(), takenCard.getY(), startX,
										startY - seatCounts[countIndex] * takenCard.getWidth() / 2);

								takenCard.addEffect(new LinearTween(distance * 0.5f / 800, takenCard.getX(),
										takenCard.getY(), startX, eventPlayer.getY() - startY));
							}
						}
						// The count rises even when no card sprite moved, so the next taken card
						// stacks below this one.
						seatCounts[countIndex]++;
					}
					Seat otherPlayer = findPlayer(otherId);
					if (otherPlayer != null) {
						// The second seat's delta label appears one second later through
						// DelayedTurnTask.
						scheduler.schedule(new DelayedTurnTask(this, otherPlayer, otherDelta, otherBalance), 1000);
					}
					if (this.finishPending) {
						this.finishPending = false;
						awaitingMeld = false;
						showMessage("Ăn chốt");
					}
					break;
				}
				// Without a take, the byte is the count left in the center pile. At 0 the pile is
				// parked, and the badge tweens from the pile to the drawing seat.
				byte remaining = packet.readByte();
				betLabel.setText(remaining + "");
				if (eventPlayer != null) {
					if (remaining == 0) {
						centerPile.setPosition(5000, 5000);
					}
					PhomOffscreenSprite tween = new PhomOffscreenSprite(this,
							GameUtils.distanceBetween(eventPlayer.getX(), eventPlayer.getY(), centerPile.getX(), centerPile.getY())
									* 0.5f / 800,
							centerPile.getX(), centerPile.getY(), eventPlayer.getX(), eventPlayer.getY());
					tableBackground2.addEffect(tween);
				}
				break;
			}
			showMessage("Thông báo: " + packet.readString());
			break;
		case 943:
			// Success places the discard in the seat's row and records it as the last discard;
			// failure shows the message string.
			if (packet.readBoolean()) {
				short sessionId = packet.readShort();
				byte cardIndex = packet.readByte();
				eventPlayer = findPlayer(sessionId);
				if (eventPlayer != null) {
					int countIndex = seatIndex(eventPlayer);
					playCardToPile(eventPlayer, countIndex, cardIndex);
					lastDiscardIndex = cardIndex;
				}
				break;
			}
			showMessage("Alert: " + packet.readString());
			break;
		case 946: {
			// Turn start; the time arrives in milliseconds and is kept as whole seconds.
			short sessionId = packet.readShort();
			turnTimeLeft = packet.readLong() / 1000;
			turnSecondsShown = (int) turnTimeLeft;

			// Exactly 30 seconds for the local seat sets finishPending; any other case hides
			// meldButton.
			if (turnTimeLeft == 30 && sessionId == selfInfo.sessionId) {
				this.finishPending = true;
			} else {
				meldButton.setVisible(false);
			}
			Seat currentPlayer = findPlayer(sessionId);
			if (currentPlayer2 != null) {
				currentPlayer2.setEffectVisible(false);
			}
			currentPlayer2 = currentPlayer;
			if (currentPlayer2 != null) {
				currentPlayer2.setEffectVisible(true);
				currentPlayer2.scaleEffect(1);
			}
			eventPlayer = findPlayer(sessionId);
			if (eventPlayer != null) {
				eventPlayer.setEffectVisible(false);
				eventPlayer.setEffectVisible(true);
				eventPlayer.scaleEffect(1);
			}

			// The local seat gets eatButton and, with fewer than 10 hand cards, the turn
			// indicator; other seats have eatButton hidden.
			if (sessionId == selfInfo.sessionId) {
				eatButton.setVisible(true);
				if (handCards.size() < 10) {
					turnIndicator.setVisible(true);
				}
				// If the local player can meld the last discard, a hint is shown and the marker
				// moves onto that card one second later.
				if (lastDiscardIndex >= 0 && MeldFinder.canMeldCard(cardSprites2, handCards, lastDiscardIndex)) {
					scheduler.schedule(new CardLiftTask(this), 1000);
					showMessage(getString(R.string.an_bai));
				}
				break;
			}
			eatButton.setVisible(false);
			break;
		}
		case 947: {
			// Round-end reveal: four blocks, each a session id, a count and card values, grouped
			// through MeldFinder for mode 0 and laid out around that seat.
			for (int i = 0; i < 4; i++) {
				short sessionId = packet.readShort();
				byte count = packet.readByte();
				eventPlayer = findPlayer(sessionId);
				if (eventPlayer != null) {
					int curseatId = seatIndex(eventPlayer);
					ArrayList cards = new ArrayList();
					for (int j = 0; j < count; j++) {
						byte c = packet.readByte();
						cards.add(cardSprites2[c]);
					}
					ArrayList sortedCards = MeldFinder.findMeldsByMode(cards, cardSprites2, 0);

					float startX = 0;
					float startY = 0;
					for (int j = 0; j < sortedCards.size(); j++) {
						CardSprite sprite1 = (CardSprite) sortedCards.get(j);
						float dd = sprite1.getWidth() / 2;
						switch (curseatId) {
						case 0:
							// Slot 0 lays cards in a horizontal row at half-width steps; for
							// example, width 60 and 4 cards give offsets -45, -15, 15 and 45 from
							// the seat's x.
							startX = eventPlayer.getX() + j * (sprite1.getWidth() - dd) - (sprite1.getWidth() - dd) * (count - 1) / 2;
							startY = 80;
							sprite1.setZOrder(j + 10000 + 1);
							break;
						case 1:
							startX = eventPlayer.getX() - eventPlayer.getWidth() / 2 - sprite1.getWidth() / 2;
							// Slots 1 and 3 stack vertically with a step of height minus 1.7
							// half-widths; for example, height 100 and width 60 give 49, so 3
							// cards sit at +49, 0 and -49 from the seat's y.
							startY = eventPlayer.getY() - j * (sprite1.getHeight() - 1.7f * dd)
									+ (sprite1.getHeight() - dd * 1.7f) * (count - 1) / 2;
							sprite1.setZOrder(++zOrderCounter);
							break;
						case 2:
							startX = j * dd + (eventPlayer.getX() + eventPlayer.getWidth() / 2 + sprite1.getWidth() / 2);
							startY = eventPlayer.getY();
							sprite1.setZOrder(++zOrderCounter);
							break;
						case 3: {
							float rightEdge = eventPlayer.getX() + eventPlayer.getWidth() / 2;
							startX = sprite1.getWidth() / 2 + rightEdge;
							startY = eventPlayer.getY() - j * (sprite1.getHeight() - 1.7f * dd)
									+ (sprite1.getHeight() - dd * 1.7f) * (count - 1) / 2;
							sprite1.setZOrder(++zOrderCounter);
							break;
						}
						default:
							break;
						}
						// Only other seats' cards are moved; the local hand keeps its current
						// layout.
						if (curseatId >= 0 && sessionId != selfInfo.sessionId) {
							sprite1.setScale(0.75f);
							sprite1.clearEffects();
							sprite1.setPosition(startX, startY);
						}
					}
					sortedCards.clear();
					tableScene.refresh();
				}
			}
			// Switches to level 1, clears the turn time, turns every card face up with
			// setBack(true), and runs SettleAction on the panel near the center while hiding the
			// buttons and indicator.
			tableInfo.level = 1;
			turnTimeLeft = 0;
			for (int i = 0; i < cardSprites2.length; i++) {
				cardSprites2[i].setBack(true);
			}
			SettleAction clearAction = new SettleAction(this, 15.0f, 0.75f, 1);

			this.statusPanel.clearEffects();
			this.statusPanel.addEffect(clearAction);

			this.statusPanel.setPosition(screenWidth / 2 + 10, screenHeight / 2);
			centerPile.setPosition(5000, 5000);
			eatButton.setVisible(false);
			declineButton.setVisible(false);
			drawButton.setVisible(false);
			meldButton.setVisible(false);
			turnIndicator.setVisible(false);
			turnIndicator.setVisible(false);
			break;
		}
		case 955:
			handleSeatJoinResult(packet);
			break;
		case 959: {
			byte cardIndex = packet.readByte();
			CardSprite drawnCard = cardSprites2[cardIndex];
			// The drawn card starts on the center pile and tweens over 0.5 s to the new last hand
			// slot. With n cards that is sw/2 + step*(n-1)/2; for example, n = 10 and step 70 give
			// sw/2 + 315.
			drawnCard.setPosition(centerPile);
			drawnCard.setZOrder(100000);
			tableScene.refresh();
			dealSound.play();
			drawnCard.setBack(true);
			handCards.add(drawnCard);
			PhomEndTurnSprite tween = new PhomEndTurnSprite(this, 0.5f, drawnCard.getX(), drawnCard.getY(),
					screenWidth / 2 + (handCards.size() - 1) * (drawnCard.getWidth() - cardGap)
							- (drawnCard.getWidth() - cardGap) * (handCards.size() - 1) / 2.0f,
					80.0f);
			drawnCard.clearEffects();
			drawnCard.addEffect(tween);
			break;
		}
		case 960: {
			// A new deal resets the round, puts the dealt cards into the hand hidden, groups them
			// through MeldFinder, and lets DealCardsTimer reveal them every 0.1 s.
			resetRound();
			statusPanel.clearEffects();
			declineButton.setVisible(true);
			byte count = packet.readByte();
			dealtIndices = new byte[count];
			handCards.clear();
			for (int i = 0; i < dealtIndices.length; i++) {
				dealtIndices[i] = packet.readByte();
				handCards.add(cardSprites2[dealtIndices[i]]);
				cardSprites2[dealtIndices[i]].setVisible(false);
			}
			handCards = MeldFinder.findMeldsByMode(handCards, cardSprites2, 0);
			dealAnimTimer = null;
			dealAnimTimer = new DelayAction(0.1f, true, new DealCardsTimer(this, count));
			tableScene.addTimer(dealAnimTimer);
			break;
		}
		case 984: {
			// Moves a card from any row to the row of the owner seat; the shorts and bytes in
			// between are read only to keep the packet aligned.
			byte cardIndex = packet.readByte();
			CardSprite movedCard = cardSprites2[cardIndex];
			movedCard.setZOrder(zOrderCounter++);
			removeFromPile(movedCard);
			packet.readShort();
			packet.readByte();
			short ownerId = packet.readShort();
			packet.readByte();
			Seat owner = findPlayer(ownerId);
			if (owner != null) {
				int pileIndex = seatIndex(owner);
				ArrayList pile = tablePiles[pileIndex];
				float halfWidth = movedCard.getWidth() / 2;
				// An empty row puts the card at the origin, and a row of 3 puts it 2 half-widths
				// in.
				float targetX = pileOrigins[pileIndex * 2] + (pile.size() == 0 ? 0 : pile.size() - 1) * halfWidth;
				float targetY = pileOrigins[pileIndex * 2 + 1];
				pile.add(movedCard);
				((CardSprite) pile.get(pile.size() - 1))
						.addEffect(new LinearTween(0.5f, movedCard.getX(), movedCard.getY(), targetX, targetY));
			}
			tableScene.refresh();
			break;
		}
		case 1700:
			// Places the meld. For the local seat it then looks for more melds in hand, or else
			// for a hand card that fits a laid meld, and skips the turn when neither exists.
			if (packet.readBoolean()) {
				short sessionId = packet.readShort();
				packet.readByte();
				eventPlayer = findPlayer(sessionId);
				byte count = packet.readByte();
				String abs1 = "";
				byte[] meldCards = new byte[count];
				for (int i = 0; i < count; i++) {
					meldCards[i] = packet.readByte();
					abs1 += meldCards[i] + ", ";
				}
				if (eventPlayer != null) {
					int seat = seatIndex(eventPlayer);
					placeMeldCards(meldCards, eventPlayer, seat);
					if (eventPlayer.data.sessionId == selfInfo.sessionId) {
						hintCards = MeldFinder.findMelds(handCards, cardSprites2);
						if (hintCards.size() == 0) {
							boolean canSend = false;
							for (int i = 0; i < meldPiles.length; i++) {
								ArrayList pile = meldPiles[i];
								ArrayList test = (ArrayList) pile.clone();
								if (pile.size() > 0) {
									for (int j = 0; j < handCards.size(); j++) {
										int melds = pile.size();
										test.add((CardSprite) handCards.get(j));
										// A match is when MeldFinder.findMeldsSkipping returns
										// exactly one more entry than the row holds once this hand
										// card is added. The card is raised and flagged, and i =
										// 1000 ends the outer loop.
										if (melds == MeldFinder.findMeldsSkipping(test, cardSprites2, -1, false).size() - 1) {
											drawButton.setVisible(true);
											meldButton.setVisible(false);
											eatButton.setVisible(false);
											((CardSprite) handCards.get(j)).refreshFace();
											selectedFlags[((CardSprite) handCards.get(j)).index] = 1;
											i = 1000;
											canSend = true;
											break;
										}
										// Removes the trial card so the clone again equals the row
										// before the next hand card is tried.
										test.remove(test.size() - 1);
									}
								}
								test.clear();
							}
							if (!canSend) {
								sendSkipTurn();
								meldButton.setVisible(false);
							}
							break;
						}
						// Further melds exist, so meldButton stays up and PhomSyncTask runs after
						// 500 ms.
						meldButton.setVisible(true);
						scheduler.schedule(new PhomSyncTask(this), 500);
					}
				}
				break;
			}
			// On failure meldButton is shown again so the player can retry.
			meldButton.setVisible(true);
			showMessage("Alert: " + packet.readString());
			break;
		case 1702: {
			// A card sent onto a laid meld: it is dimmed, locked and scaled, then placed beside
			// the card it joins. The hand is then checked again for a card that fits a laid meld.
			if (packet.readBoolean()) {
				eventPlayer = findPlayer(packet.readShort());
				byte cardIndex = packet.readByte();
				CardSprite sentCard = cardSprites2[cardIndex];
				sentCard.locked = true;
				sentCard.setColor(dimColor);
				sentCard.setScale(meldScale);
				float halfWidth = sentCard.getWidth() / 2;
				sentCard.setState(1);
				sentCard.setRotation(0);
				sentCard.locked = true;
				sentCard.setBack(true);
				short ownerId = packet.readShort();
				packet.readByte();
				// The meld list needs at least two values, since either meldCards[1] or the
				// second-to-last entry is used as the neighbour.
				byte meldSize = packet.readByte();
				byte[] meldCards = new byte[meldSize];
				for (int i = 0; i < meldSize; i++) {
					meldCards[i] = packet.readByte();
				}
				Seat owner = findPlayer(ownerId);
				if (owner != null) {
					int curseatId = seatIndex(owner);
					if (curseatId >= 0) {
						// Removing it from handCards keeps layoutHand from placing it again; a
						// card from another seat starts at the sender's seat.
						if (handCards.contains(sentCard)) {
							handCards.remove(sentCard);
						} else if (eventPlayer != null) {
							sentCard.setPosition(eventPlayer);
						}
						CardSprite neighbour;
						float startX;
						// the sent card goes before the first card or after the last one
						if (sentCard.card.value == meldCards[0]) {
							neighbour = cardSprites2[meldCards[1]];
							startX = neighbour.getX() - halfWidth;
							sentCard.setZOrder(neighbour.getZOrder() - 1);
						} else {
							neighbour = cardSprites2[meldCards[meldCards.length - 2]];
							startX = neighbour.getX() + halfWidth;
							sentCard.setZOrder(neighbour.getZOrder() + 1);
						}
						tableScene.refresh();
						float startY = neighbour.getY();
						meldPiles[curseatId].add(sentCard);
						sentCard.addEffect(new LinearTween(0.5f, sentCard.getX(), sentCard.getY(), startX, startY));
					}
				}
				layoutHand();
				// Runs the same laid-meld search as the 1700 handler; with no match it sends 944
				// and hides both meld and draw buttons.
				boolean canSend = false;
				for (int i = 0; i < meldPiles.length; i++) {
					ArrayList pile = meldPiles[i];
					ArrayList test = (ArrayList) pile.clone();
					if (pile.size() > 0) {
						for (int j = 0; j < handCards.size(); j++) {
							int melds = pile.size();
							test.add((CardSprite) handCards.get(j));
							if (melds == MeldFinder.findMeldsSkipping(test, cardSprites2, -1, false).size() - 1) {
								drawButton.setVisible(true);
								meldButton.setVisible(false);
								eatButton.setVisible(false);
								((CardSprite) handCards.get(j)).refreshFace();
								selectedFlags[((CardSprite) handCards.get(j)).index] = 1;
								i = 1000;
								canSend = true;
								break;
							}
							test.remove(test.size() - 1);
						}
					}
					test.clear();
				}
				if (!canSend) {
					sendSkipTurn();
					meldButton.setVisible(false);
					drawButton.setVisible(false);
				}
				break;
			}
			String reason = packet.readString();
			showMessage(getString(R.string.gui_bai) + reason);
			break;
		}
		case 1710:
			// Four settlement entries. Each gain moves the center slot onto that seat, so the last
			// seat with a gain keeps it, and each non-zero delta gets a label.
			for (int i = 0; i < 4; i++) {
				short sessionId = packet.readShort();
				chipDelta = packet.readLong();
				balanceDelta = packet.readLong();
				eventPlayer = findPlayer(sessionId);
				if (eventPlayer != null) {
					if (chipDelta > 0) {
						moveCenterSlotTo(eventPlayer);
					}
					buildDeltaLabel(eventPlayer, chipDelta, balanceDelta);
				}
			}
			break;
		case 1711:
			for (int i = 0; i < 4; i++) {
				short sessionId = packet.readShort();
				chipDelta = packet.readLong();
				balanceDelta = packet.readLong();
				eventPlayer = findPlayer(sessionId);
				if (eventPlayer != null) {
					if (chipDelta > 0) {
						moveCenterSlotTo(eventPlayer);
					}
					buildDeltaLabel(eventPlayer, chipDelta, balanceDelta);
				}
			}
			break;
		case 1712:
			for (int i = 0; i < 4; i++) {
				short sessionId = packet.readShort();
				chipDelta = packet.readLong();
				balanceDelta = packet.readLong();
				eventPlayer = findPlayer(sessionId);
				if (eventPlayer != null) {
					if (chipDelta > 0) {
						moveCenterSlotTo(eventPlayer);
					}
					buildDeltaLabel(eventPlayer, chipDelta, balanceDelta);
				}
			}
			break;
		case 1713:
			// Dims the seat's discard row and puts a player marker on the seat.
			eventPlayer = findPlayer(packet.readShort());
			if (eventPlayer != null) {
				int curseatId = seatIndex(eventPlayer);
				if (curseatId >= 0) {
					ArrayList pile = tablePiles[curseatId];
					for (int i = 0; i < pile.size(); i++) {
						((CardSprite) pile.get(i)).setColor(dimColor);
					}
					this.setPlayerMarker(eventPlayer, curseatId);
				}
			}
			break;
		case 1714:
			for (int i = 0; i < 4; i++) {
				short sessionId = packet.readShort();
				chipDelta = packet.readLong();
				balanceDelta = packet.readLong();
				eventPlayer = findPlayer(sessionId);
				if (eventPlayer != null) {
					if (chipDelta > 0) {
						moveCenterSlotTo(eventPlayer);
					}
					buildDeltaLabel(eventPlayer, chipDelta, balanceDelta);
				}
			}
			break;
		default:
			// Unhandled commands are only logged.
			Log.e("CMD chua xu ly", packet.getCommand() + "");
			break;
		}
	}

	public void handleSeatJoinResult(Packet packet) {
		// On success the seat is filled through seatPlayer, which also refreshes the panel.
		boolean isSuccess = packet.readBoolean();
		if (isSuccess) {
			short sessionId = packet.readShort();
			byte seatPosition = packet.readByte();
			seatPlayer(sessionId, seatPosition);
		} else {
			showMessage(getString(R.string.ban_khong_the_ngoi_vao_day));
		}
	}

	@Override
	public void onTableReady() {
		// Clears queued texts before ExitToRoomRunnable runs on the UI thread.
		GameGlobals.pendingRequests.clear();
		runOnUiThread(new ExitToRoomRunnable(this));
	}

	@Override
	public void loadSounds() {
		// Reads the "isSound" preference into spectating and sets both music and sound volume to 1
		// when it is true and 0 otherwise.
		loadBellPreference();
		spectating = PreferenceStore.getBoolean2(this, "isSound");
		engine.getMusicManager().setVolume(spectating ? 1 : 0);
		engine.getSoundManager().setVolume(!spectating ? 0 : 1);
	}

	@Override
	public void loadPlayerAssets() {

	}

	@Override
	public void loadTableAssets() {

	}

	@Override
	public void loadFonts() {

	}
}
