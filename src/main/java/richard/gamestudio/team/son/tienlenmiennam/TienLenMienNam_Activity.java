/*
 * Drives the client side of a four-seat card table: it loads textures, sounds and fonts, builds a
 * scene of fifty-two card sprites, action buttons, counter badges and chat labels, and then reacts
 * to server packets dispatched by type in onGameMessage. Cards are referred to everywhere by their
 * byte value, which indexes players2, and handCards, playedCards and discardedCards hold only
 * sprites taken from that array. rearrangeHand lays out the local hand, selectedFlags records
 * picked cards by hand position, and sendSelectedCards turns the picks into packet 942.
 * onSceneReady reads fields that loadTextures and loadFonts fill. Balance animations share
 * elapsedDelayMs and turnTimer, and packet 960 resets that delay.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Timer;

import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.son.CardSprite;
import richard.gamestudio.team.son.DelayedSprite;
import richard.gamestudio.team.son.TableInfo;
import richard.gamestudio.team.son.SonBaseBaiActivity;
import richard.gamestudio.team.son.Seat;
import richard.gamestudio.team.son.ScaledText;
import richard.gamestudio.team.son.GameUtils;
import richard.gamestudio.team.son.TextureFactory;

import unnamed.SoundClip;
import unnamed.SoundFactory;
import unnamed.DelayAction;
import unnamed.Effect;
import unnamed.LinearTween;
import unnamed.ColorTint;
import unnamed.EffectSequence;
import unnamed.FinishFlag;
import unnamed.SceneTouchListener;
import unnamed.Drawable;
import unnamed.GameScene;
import unnamed.ActorBase;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.SceneTouchEvent;
import unnamed.FontLoader;
import unnamed.GameContext;
import unnamed.Constants;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.ColorPalette;
import unnamed.Card;
import unnamed.CardMoveEase;
import unnamed.PopupEase;
import unnamed.RoomEvent;

import viet.casino.bigfun.GameGlobals;

public class TienLenMienNam_Activity extends SonBaseBaiActivity implements
		SceneTouchListener {

	/**
	 * Seconds given per turn. onTableStateReceived overwrites it from the server's millisecond
	 * timeout, and packets 946 and 948 copy it into turnCountdown. Being static, one value is
	 * shared by every instance.
	 */
	public static int turnSeconds = 30;

	// List of cards in hand
	public ArrayList<CardSprite> handCards;
	/**
	 * Sprites of the latest play. onCardsPlayed refills it from players2 for each packet 943 that
	 * carries cards.
	 */
	public ArrayList<CardSprite> playedCards;
	/**
	 * Sprites already played. Packets 948 and 960 empty it through discardCards, which also resets
	 * each sprite.
	 */
	public ArrayList<CardSprite> discardedCards;

	/**
	 * All 52 card sprites, created once in onSceneReady and indexed by card value, so a byte b
	 * from the server is players2[b]. The other lists only hold references into this array.
	 */
	public CardSprite[] players2;

	/**
	 * Seat that currently shows the turn effect. Packet 946 turns the effect off here before
	 * moving it, and leaves the field null when the session is not seated.
	 */
	Seat turnSeat;

	public TextureFactory cardAtlas;
	/**
	 * Twenty textures from the card atlas, filled in loadTextures. Index 16 is passed to every
	 * CounterBadge.
	 */
	public Texture[] cardImages;

	/**
	 * Reset to turnSeconds on packets 946 and 948, and to 0 on packet 947.
	 */
	public int turnCountdown;

	/**
	 * Sixteen rows of thirteen byte values each, kept as a static table.
	 */
	public static byte[][] dealOrders = new byte[][] {
			{
			// 0
			39, 26, 13, 0, 28, 15, 31, 19, 6, 33, 20, 34, 23, },
			{
			// 1
			14, 42, 29, 16, 3, 30, 18, 45, 21, 8, 35, 36, 11, },
			{
			// 2
			40, 41, 2, 43, 4, 5, 32, 46, 48, 9, 49, 10, 37, },
			{ 38, 51, 25, 12, 27, 1, 17, 44, 7, 47, 22, 50, 24, },
			{
			// 4
			25, 26, 0, 40, 27, 41, 16, 31, 6, 46, 8, 48, 11, },
			{
			// 5
			51, 13, 15, 42, 43, 33, 34, 21, 22, 49, 36, 23, 10, },
			{
			// 6
			38, 29, 3, 30, 17, 44, 18, 32, 19, 20, 47, 35, 24, },
			{
			// 7
			12, 39, 14, 1, 28, 2, 4, 5, 45, 7, 9, 50, 37, },
			{ 0, 28, 15, 29, 16, 30, 17, 31, 18, 32, 19, 33, 20 },
			{
			// 9
			51, 27, 14, 41, 42, 3, 44, 6, 7, 34, 22, 23, 11, },
			{
			// 10
			38, 26, 13, 40, 2, 4, 5, 45, 21, 48, 36, 10, 50, },
			{
			// 11
			25, 12, 39, 1, 43, 46, 47, 8, 35, 9, 49, 37, 24, },
			{
			// 12
			38, 40, 28, 15, 2, 41, 16, 6, 46, 8, 49, 36, 24, },
			{
			// 13
			12, 26, 13, 14, 30, 43, 17, 4, 5, 7, 45, 50, 10, },
			{
			// 14
			51, 39, 1, 42, 29, 47, 48, 35, 22, 9, 23, 37, 11, },
			{
			// 15
			25, 27, 0, 3, 44, 31, 18, 32, 19, 33, 20, 34, 21, }, };

	/**
	 * Step in milliseconds added to elapsedDelayMs before each delayed balance task. loadTextures
	 * sets it to 1000.
	 */
	public long turnDelayMs;

	BaseButton seat3Button;
	private BaseButton seat4Button;
	private BaseButton passButton;
	private BaseButton seat1Button;
	/**
	 * Running delay for turnTimer tasks. Each onEffectMessage call and each seated packet 939 adds
	 * turnDelayMs before scheduling, so three messages in a row fire at 1000, 2000 and 3000 ms.
	 * Packet 960 sets it back to 0.
	 */
	private long elapsedDelayMs;
	/**
	 * Single java.util.Timer created in onSceneReady. Its tasks run on the timer's own thread, not
	 * the scene thread.
	 */
	private Timer turnTimer;

	/**
	 * Number of plays made this round. onCardsPlayed raises it and onRoundEnded clears it, and it
	 * scales the values that played cards pass to b.
	 */
	private int roundIndex;
	public BaseButton tableMessage;
	/**
	 * Raised on each packet 947. loadTextures starts it at 0.
	 */
	private int roundCount;
	/**
	 * Four counters matched to players entries 0 to 3, created in onSceneReady. showPlayerCard
	 * sets each badge's owner, so later plays and kicks can find the badge by session.
	 */
	private CounterBadge[] badges;

	int pendingDeals;
	int sortMode;

	/**
	 * One label per seat state from 0 to 3. appendChatLog picks the label by the player's state,
	 * and resetBetLabels empties all four.
	 */
	private Label chatLabel0;
	private Label chatLabel1;
	private Label chatLabel2;
	private Label chatLabel3;

	/**
	 * Repeating one-second action with CountdownListener, registered on tableScene in
	 * onSceneReady.
	 */
	private DelayAction startDelay;
	/**
	 * Repeating 0.1-second action with DealCardListener. Every packet 960 replaces it.
	 */
	private DelayAction dealDelay;

	/**
	 * One sprite for each bet type 1 to 4 in showBetEffect. resetBetLabels turns all four off.
	 */
	private ImageSprite bet1Button;

	private ImageSprite bet2Button;
	private ImageSprite bet3Button;

	private ImageSprite bet4Button;
	private ScaledText betLabel;

	/**
	 * Footer texts. onTableUpdated and onTimerTick rewrite them.
	 */
	private ScaledText tableLabel;

	/**
	 * Amount subtracted from a card's j() to get the step between hand cards. loadTextures sets
	 * 10, and onSceneReady doubles it to 20 when thirteen card widths exceed screenWidth.
	 */
	float cardSpacing;

	private GameContext labelFont;

	public Texture startImage;
	public TextureFactory effectAtlas;
	public Texture[] effectImages;

	/**
	 * One flag per hand position: 1 when the card at that handCards index is raised. loadTextures
	 * sizes it at 13, and every hand re-layout clears it because positions change.
	 */
	public int[] selectedFlags;

	SoundClip dealSound;
	private SoundClip clickSound;
	private SoundClip buttonSound;

	/**
	 * Thirteen bytes read from packet 960.
	 */
	byte[] lastDealtCards;
	/**
	 * Thirteen bytes read by onWinEffect.
	 */
	byte[] lastWinCards;

	private final float chatDuration;
	private final float chatLogDuration;

	public TienLenMienNam_Activity() {
		chatDuration = 5.0F;
		chatLogDuration = 8.0F;
	}

	/**
	 * Four x,y pairs indexed by seat state, so state n uses entries 2n and 2n+1. States 1 and 3
	 * sit 470 to either side of the centre x at half the screen height. States 0 and 2 share the
	 * centre x, with 230 and 650 as y.
	 */
	@Override
	public float[] getSeatPositions() {
		// Seat positions
		return new float[] { screenWidth / 2, 230.0f,
				(screenWidth / 2) + 470, (screenHeight / 2), screenWidth / 2,
				650, (screenWidth / 2) - 470, (screenHeight / 2) };
	}

	/**
	 * Reloads the audio preferences through loadSounds.
	 */
	@Override
	public void onRestartTable() {
		loadSounds();
	}

	/**
	 * Shows the alert, then takes the same exit path as onTableReady.
	 */
	@Override
	public void onTableReset() {
		showAlert("Bạn bị mời ra khỏi phòng");
		onTableReady();
	}

	/**
	 * Clears the shared pendingRequests list before posting ExitRoomRunnable to the UI thread.
	 */
	@Override
	public void onTableReady() {
		GameGlobals.pendingRequests.clear();
		runOnUiThread(new ExitRoomRunnable(this));
	}

	/**
	 * Puts the table at level 8 and clears every card and list. Each seated player then gets a
	 * badge of 13, and seat states rotate so the local player ends at state 0.
	 */
	@Override
	public void onRoundEnded() {
		roundIndex = 0;
		tableInfo.level = 8;
		// Passes 5000, 5000 to b, the same pair onSceneReady and seatPlayer use while level is 8.
		tableMessage.b(5000.0F, 5000.0F);

		// Clear table cards
		resetTable();

		// A spectator has no seat, so all four action buttons receive a(false).
		Seat meSeat = findPlayer(selfInfo.sessionId);
		if (meSeat == null) {
			seat3Button.a(false);
			seat4Button.a(false);
			seat1Button.a(false);
			passButton.a(false);
		}
		// Position i in players picks badges[i], so only the first four positions have a badge.
		for (int i = 0; i < players.size(); i++) {
			Seat player = (Seat) players.get(i);
			player.setActionVisible(false);

			if (player.data.sessionId >= 0) {
				showPlayerCard(player, i, 13);
			}
		}

		// Shift rotation so the local player takes seat 0
		Seat findPlayer = findPlayer(selfInfo.sessionId);
		// With myState 2, states 2, 3, 0, 1 become 0, 1, 2, 3. Adding 4 keeps the left operand
		// non-negative for states 0 to 3, so % 4 stays in range.
		if (findPlayer != null) {
			int myState = findPlayer.state;
			for (int i = 0; i < players.size(); i++) {
				Seat player = (Seat) players.get(i);
				int newState;
				newState = (4 - myState + (player.state)) % 4;
				player.state = (short) newState;

				// Animate the transition
				LinearTween moveSeat = new LinearTween(1.0f, player.h(),
						player.i(), seatPositions[newState * 2],
						seatPositions[newState * 2 + 1]);
				player.a(moveSeat);
			}
		}
	}

	@Override
	public void onLayoutCreated() {
		// The second argument keeps the 1024:640 ratio of the full width, so a screen 1280 wide
		// gives 800.
		ImageSprite background = new ImageSprite(screenWidth / 2,
				screenHeight / 2, backgroundImage, vbo);
		background.c(screenWidth, screenWidth * 640.0F / 1024.0F);
		tableScene.d(background);
	}

	/**
	 * Create the UI buttons
	 */
	private void createSeatButtons() {
		// Places the four buttons at y 40, at one to four fifths of the screen width. Each is
		// registered twice on engineScene, through d and through a as a Drawable. clickSound and
		// effectImages must already be loaded by loadTextures.
		passButton = new SecondaryButton(this, clickSound, 200,
				screenWidth / 5, 40, effectImages[4], vbo);

		seat1Button = new ClearSelectionButton(this, clickSound, 200,
			screenWidth * 2 / 5, 40, effectImages[3], vbo);

		seat3Button = new IndexButton(this, clickSound, 200, screenWidth * 3 / 5,
			40, effectImages[14], vbo);
		seat4Button = new ActionButton(this, clickSound, 200,
				screenWidth * 4 / 5, 40, effectImages[6], vbo);

		this.engineScene.d(seat1Button);
		this.engineScene.d(passButton);
		this.engineScene.d(seat3Button);
		this.engineScene.d(seat4Button);

		this.engineScene.a((Drawable) seat1Button);
		this.engineScene.a((Drawable) passButton);
		this.engineScene.a((Drawable) seat4Button);
		this.engineScene.a((Drawable) seat3Button);
	}

	/**
	 * Shows the ready state of the local player on the table message.
	 */
	private void syncPassButton() {
		// Only a seated local player changes tableMessage. A ready seat gets c(1) plus a(false) on
		// its actionSprite, and an unready seat gets c(0). A spectator leaves it untouched.
		Seat meSeat = findPlayer(selfInfo.sessionId);
		if (meSeat != null) {
			tableMessage.a(true);
			if (meSeat.ready) {
				meSeat.actionSprite.a(false);
				tableMessage.c(1);
			} else {
				tableMessage.c(0);
			}
		}
	}

	@Override
	public void onSceneReady() {
		// Must run after loadTextures and loadFonts, because it reads clickSound, startImage,
		// cardImages, effectImages, badges, players2 and labelFont.
		turnTimer = new Timer();
		tableMessage = new SwitchButton(this, clickSound, 200,
				screenWidth / 2, screenHeight / 2, startImage, vbo);
		tableMessage.a(false);
		tableMessage.b(5000, 5000);

		this.engineScene.a((Drawable) tableMessage);
		this.engineScene.d(tableMessage);

		createSeatButtons();

		// Create counter badges
		for (int i = 0; i < badges.length; i++) {
			// Needs players to hold at least four Seat entries, one per badge. Each badge is
			// attached to its seat through d.
			badges[i] = new CounterBadge(null, 0, 50, cardImages[16],
					font, vbo);
			((Seat) players.get(i)).d(badges[i]);
			badges[i].a(false);
		}

		for (int i = 0; i < players2.length; i++) {
			// Sprite i gets Card((byte) i), which ties the array index to the card value for every
			// later lookup by a server byte.
			TouchableCard cardSprite = new TouchableCard(this, new Card(
					(byte) i), 0, 0, 5000, cardImages, vbo);
			players2[i] = cardSprite;

			tableScene.d(cardSprite);
			tableScene.a((Drawable) cardSprite);
		}

		// Overlap the cards more when a full hand does not fit the screen
		cardSpacing = players2[0].j() * 13 > screenWidth ? 2 * cardSpacing
				: cardSpacing;

		// One-second repeating action, registered on tableScene further down.
		startDelay = new DelayAction(1, true, new CountdownListener(this));

		bet1Button = new ImageSprite(5000, 5000, effectImages[10], vbo);
		bet2Button = new ImageSprite(5000, 5000, effectImages[11], vbo);
		bet3Button = new ImageSprite(5000, 5000, effectImages[0], vbo);

		bet4Button = new ImageSprite(5000, 5000, effectImages[2], vbo);

		this.engineScene.d(bet1Button);
		this.engineScene.d(bet2Button);
		this.engineScene.d(bet3Button);
		this.engineScene.d(bet4Button);

		// The chat labels start with empty text and use labelFont, so loadFonts must have run.
		chatLabel0 = new Label(5000, 5000, labelFont, "", 30, vbo);
		chatLabel1 = new Label(5000, 5000, labelFont, "", 30, vbo);
		chatLabel2 = new Label(5000, 5000, labelFont, "", 30, vbo);
		chatLabel3 = new Label(5000, 5000, labelFont, "", 30, vbo);

		chatLabel0.a(ColorPalette.c);
		chatLabel1.a(ColorPalette.c);
		chatLabel2.a(ColorPalette.c);
		chatLabel3.a(ColorPalette.c);

		this.engineScene.d(chatLabel0);
		this.engineScene.d(chatLabel1);
		this.engineScene.d(chatLabel2);
		this.engineScene.d(chatLabel3);

		tableScene.a(startDelay);

		// Leaves all four action buttons at a(false) until a turn or a selection calls for them.
		hideActionButtons();

		// Listen for touches on the table
		tableScene.a(this);
		// A RoomMessageHandler built around this activity replaces GameGlobals.roomSession.
		GameGlobals.roomSession = new RoomMessageHandler(this);

		// Both footers start with the same placeholder text until onTableUpdated writes the table
		// number and the bet.
		tableLabel = new ScaledText(200, screenHeight - 32, font,
				"Bàn chơi: 10", 20, vbo);
		betLabel = new ScaledText(screenWidth - 200, screenHeight - 32,
				font, "Bàn chơi: 10", 20, vbo);

		tableLabel.r(0);
		betLabel.r(1);

		tableScene.d(tableLabel);
		tableScene.d(betLabel);
	}

	/**
	 * Records the toggled card under its index, which rearrangeHand set to its handCards position,
	 * then lets setPassEnabled turn on seat1Button when any flag is set. The debug string lists
	 * all 13 flags, for example 0010000000000 when the third card is raised.
	 */
	public void onPlayerSelected(CardSprite selCardSprite) {
		selCardSprite.refreshFace();
		selectedFlags[selCardSprite.index] = selCardSprite.raised ? 1
				: 0;

		String debugString = "";
		boolean enablePass = false;
		for (int i = 0; i < selectedFlags.length; i++) {
			if (selectedFlags[i] > 0) {
				enablePass = true;
			}
			debugString = debugString + selectedFlags[i];
		}
		setPassEnabled(enablePass);

		Log.e("Choose", debugString);
	}

	/**
	 * Sends packet 944 with no payload.
	 */
	public void showLobbyRequest() {
		connection.send(new Packet((short) 944));
	}

	/**
	 * Lays out handCards in list order, centred. With step = j() - cardSpacing, card i goes to
	 * screenWidth/2 + (i - (n-1)/2) * step, with 150 as the second target coordinate. For 13
	 * cards, j() 100 and spacing 10, the step is 90, so card 0 lands at centre - 540 and card 12
	 * at centre + 540.
	 */
	public void rearrangeHand() {
		// Show the cardsList
		final int cardCount = handCards.size();
		if (cardCount > 0) {
			for (int i = 0; i < handCards.size(); i++) {
				CardSprite cardSprite = handCards.get(i);
				cardSprite.setBack(true);
				// index must equal the list position, because selectedFlags and sendSelectedCards
				// use it to find the card.
				cardSprite.index = i;

				// Linear movement for the card
				LinearTween linearTween1 = new LinearTween(0.3f,
						cardSprite.h(), cardSprite.i(),
						(screenWidth / 2) + i
								* (cardSprite.j() - cardSpacing)
								- (cardSprite.j() - cardSpacing)
								* (cardCount - 1) / 2f, 150);
				// z() runs before the new tween is attached, and b gets the hand position i.
				cardSprite.z();
				cardSprite.a(linearTween1);
				cardSprite.b(i);
			}

			tableScene.w();
		}

		// Reset selections
		Arrays.fill(selectedFlags, 0);
	}

	/**
	 * Same layout as rearrangeHand, but handCards is first sorted with ScoreComparator. Indices
	 * and the cleared selectedFlags then refer to the sorted order.
	 */
	public void sortAndRearrangeHand() {
		// Sort the arrays
		Collections.sort(handCards, new ScoreComparator(this));

		// Show the cardsList
		final int cardCount = handCards.size();
		if (cardCount > 0) {
			for (int i = 0; i < handCards.size(); i++) {
				CardSprite cardSprite = handCards.get(i);
				cardSprite.index = i;
				cardSprite.setBack(true);

				// Linear movement for the card
				LinearTween linearTween1 = new LinearTween(0.3f,
						cardSprite.h(), cardSprite.i(),
						(screenWidth / 2) + i
								* (cardSprite.j() - cardSpacing)
								- (cardSprite.j() - cardSpacing)
								* (cardCount - 1) / 2f, 150);
				cardSprite.z();
				cardSprite.a(linearTween1);
				cardSprite.b(i);
			}

			tableScene.w();
		}

		// Reset selections
		Arrays.fill(selectedFlags, 0);
	}

	/**
	 * Send the selected cards to the server
	 */
	public void sendSelectedCards() {
		// Works in two passes. The first counts the set flags, and the second copies card values
		// in hand order into an array of that size. Nothing is sent when no card is selected.
		// Flags may only be set for positions below handCards.size().
		int selectionCount = 0;
		for (int i = 0; i < selectedFlags.length; i++) {
			if (selectedFlags[i] > 0) {
				selectionCount++;
			}
		}

		if (selectionCount == 0) {
			// Do nothing
			return;
		}

		byte[] cardChoice = new byte[selectionCount];
		int selIndex = 0;
		for (int i = 0; i < selectedFlags.length; i++) {
			if (selectedFlags[i] > 0) {
				cardChoice[selIndex] = handCards.get(i).card.value;
				selIndex++;
			}
		}

		// Create the packet
		sendPlayCards(cardChoice);
	}

	public void sendPlayCards(byte[] cardChoice) {
		// Packet 942 holds the card count as a short, then one byte per card value. For example
		// {5, 18} writes 2, 5, 18.
		Packet writer = new Packet((short) 942);
		writer.a((short) cardChoice.length);
		for (int i = 0; i < cardChoice.length; i++) {
			writer.a(cardChoice[i]);
		}

		connection.send(writer);
	}

	public void clearAllCards() {
		// Calls resetCard on all 52 sprites, whether or not any list holds them.
		for (int i = 0; i < players2.length; i++) {
			players2[i].resetCard();
		}
	}

	public void hideActionButtons() {
		passButton.a(false);
		seat4Button.a(false);

		seat1Button.a(false);
		seat3Button.a(false);
	}

	/**
	 * Clears the table message, all cards and the bet labels.
	 */
	public void resetTable() {
		// Also empties the three lists, so no list still refers to a reset sprite. resetBetLabels
		// then empties the chat labels.
		tableMessage.z();

		clearAllCards();
		handCards.clear();
		playedCards.clear();
		discardedCards.clear();

		resetBetLabels();
	}

	public void showPassButtons() {
		// Used when packet 946 names the local player. seat1Button and seat3Button keep their
		// state.
		passButton.a(true);
		seat4Button.a(true);
	}

	public void updatePassState() {
		// Turns off passButton and seat4Button. seat1Button then follows whether any card is still
		// selected.
		passButton.a(false);
		seat4Button.a(false);
		boolean hasSelection = false;
		for (int i = 0; i < selectedFlags.length; i++) {
			if (selectedFlags[i] > 0) {
				hasSelection = true;
			}
		}
		setPassEnabled(hasSelection);
	}

	public void setPassEnabled(boolean enabled) {
		seat1Button.a(enabled);
	}

	public void sortHandBy(int sortType) {
		// CardSorter.arrange receives sortType % 3, so 4 becomes 1, and a negative value keeps its
		// sign under Java's %. The re-layout that follows clears the selection.
		handCards = CardSorter.arrange(handCards, sortType % 3);
		rearrangeHand();
	}

	public void showPlayerCard(Seat player, int remoteIndex, int cardCount) {
		// Unseated players, with a negative session, change nothing. Otherwise badge remoteIndex
		// takes the count and this seat as owner, and a(...) receives false for the local player's
		// own seat. For placement, a gets -30 in states 0, 2 and 3 and the seat's j() + 30 in
		// state 1. Other states leave it unchanged.
		if (player.data.sessionId >= 0) {
			badges[remoteIndex].setValue(cardCount);
			badges[remoteIndex].owner = player;
			badges[remoteIndex].a(player.data.sessionId != selfInfo.sessionId);

			switch (player.state) {
			case 0:
				badges[remoteIndex].a(-30f);
				break;
			case 1:
				badges[remoteIndex].a(player.j() + 30f);
				break;
			case 2:
				badges[remoteIndex].a(-30f);
				break;
			case 3:
				badges[remoteIndex].a(-30f);
				break;
			}
		}
	}

	@Override
	public void seatPlayer(short sessionId, byte state) {
		// After the base seating, tableMessage follows the local ready state. It goes to 5000,
		// 5000 while level is 8, and to screenWidth/2, screenHeight/2 + 20 otherwise.
		super.seatPlayer(sessionId, state);

		syncPassButton();
		if (tableInfo != null) {
			if (tableInfo.level == 8) {
				tableMessage.b(5000, 5000);
			} else {
				tableMessage.b(screenWidth / 2, screenHeight / 2 + 20);
			}
		}
	}

	public void discardCards(ArrayList<CardSprite> cardsPool) {
		// Empties the given list from the front, calling resetCard on each sprite first. Passing a
		// field such as discardedCards empties that field itself.
		while (cardsPool.size() > 0) {
			cardsPool.get(0).resetCard();
			cardsPool.remove(0);
		}
	}

	public void showPlayMessage(Seat player, byte hintCode) {
		// Hint codes 6 to 15 each show a fixed text for 3 seconds. Any other code shows nothing.
		switch (hintCode) {
		case 14:
			player.showMessage("3 thông cống", 3);
			break;
		case 6:
			player.showMessage("4 lá nè", 3);
			break;
		case (15):
			player.showMessage("4 thông mông", 3);
			break;
		case 8:
			player.showMessage("Bộ 6 nè", 3);
			break;
		case 7:
			player.showMessage("5 lá nhé", 3);
			break;
		case 9:
			player.showMessage("7 lá đỡ đi", 3);
			break;
		case 10:
			player.showMessage("8 lá khó nè", 3);
			break;
		case 11:
			player.showMessage("Bộ 9 xong luôn", 3);
			break;
		case 12:
			player.showMessage("10 lá thắng nhé", 3);
			break;
		case 13:
			player.showMessage("11 lá. Thua đi cưng", 3);
			break;
		}
	}

	public void onEffectMessage(Packet reader, String effectName) {
		// Reads two groups of session, previous long and new long, in that order. Chips are set
		// right away, while the animation tasks wait on turnTimer for the accumulated
		// elapsedDelayMs. The effect name reaches the chat log only for the second session, and
		// only when it is seated.
		short player1SessionId = reader.c();
		long prevBalance1 = reader.e();
		long newBalance1 = reader.e();

		short player2SessionId = reader.c();
		long prevBalance2 = reader.e();
		long newBalance2 = reader.e();

		Seat seat1 = findPlayer(player1SessionId);

		Seat seat2 = findPlayer(player2SessionId);

		elapsedDelayMs += turnDelayMs;
		if (seat1 != null) {
			seat1.setChips(newBalance1);
			turnTimer.schedule(new DelayedUpdateTask(this, seat1,
					prevBalance1, newBalance1), elapsedDelayMs);
		}
		if (seat2 != null) {
			seat2.setChips(newBalance2);
			turnTimer.schedule(new DelayedSyncTask(this, seat2,
					prevBalance2, newBalance2), elapsedDelayMs);
			appendChatLog(seat2, effectName);
		}
	}

	private void appendChatLog(Seat player, String cardName) {
		// The seat first shows the single name for 5 seconds, then the full text of the label
		// chosen by its state for 8 seconds. An empty label takes cardName; a non-empty one
		// appends it on a new line unless already present, so a repeated name is listed once. A
		// state outside 0 to 3 gets only the first message.
		chatLabel0.b(5000, 5000);
		chatLabel1.b(5000, 5000);
		chatLabel2.b(5000, 5000);
		chatLabel3.b(5000, 5000);

		player.showMessage(cardName, 5f);

		// Set label
		switch (player.state) {
		case 0:
			// Concatenating with an empty string yields a String whatever ac() returns, which the
			// length and contains checks need.
			String message = chatLabel0.ac() + "";
			if (message.length() > 0) {
				// contains is a substring test, so a name found inside a longer entry also counts
				// as already present.
				if (!message.contains(cardName)) {
					chatLabel0.a(chatLabel0.ac() + "\n" + cardName);
				}
			} else {
				chatLabel0.a(cardName);
			}

			chatLabel0.c(player);

			// Show message
			player.showMessage(chatLabel0.ac() + "", 8f);
			break;
		case 1:
			message = chatLabel1.ac() + "";
			if (message.length() > 0) {
				if (!message.contains(cardName)) {
					chatLabel1.a(chatLabel1.ac() + "\n" + cardName);
				}
			} else {
				chatLabel1.a(cardName);
			}

			chatLabel1.c(player);
			player.showMessage(chatLabel1.ac() + "", 8f);
			break;
		case 2:
			message = chatLabel2.ac() + "";
			if (message.length() > 0) {
				if (!message.contains(cardName)) {
					chatLabel2.a(chatLabel2.ac() + "\n" + cardName);
				}
			} else {
				chatLabel2.a(cardName);
			}

			chatLabel2.c(player);
			player.showMessage(chatLabel2.ac() + "", 8f);
			break;
		case 3:
			message = chatLabel3.ac() + "";
			if (message.length() > 0) {
				if (!message.contains(cardName)) {
					chatLabel3.a(chatLabel3.ac() + "\n" + cardName);
				}
			} else {
				chatLabel3.a(cardName);
			}

			chatLabel3.c(player);
			player.showMessage(chatLabel3.ac() + "", 8f);
			break;
		}
	}

	/**
	 * Reset bets
	 */
	final void resetBetLabels() {
		// Turns off the four bet sprites and chat labels and empties the label texts, so the next
		// appendChatLog starts a fresh list.
		bet1Button.a(false);
		bet2Button.a(false);
		bet3Button.a(false);
		bet4Button.a(false);

		chatLabel0.a(false);
		chatLabel1.a(false);
		chatLabel2.a(false);
		chatLabel3.a(false);

		chatLabel0.a("");
		chatLabel1.a("");
		chatLabel2.a("");
		chatLabel3.a("");
	}

	private void showBetEffect(byte type, Seat player) {
		// Show bet effect
		switch (type) {
		case 1:
			bet1Button.a(true);
			bet1Button.b(player.h(), player.i() + 100);
			GameUtils.flashSprite(bet1Button, 1);
			break;
		case 2:
			bet2Button.a(true);
			bet2Button.b(player.h(), player.i() + 100);
			GameUtils.flashSprite(bet2Button, 1);
			break;
		case 3:
			bet3Button.a(true);
			bet3Button.b(player.h(), player.i() + 100);
			GameUtils.flashSprite(bet3Button, 1);
			break;
		case 4:
			bet4Button.a(true);
			bet4Button.b(player.h(), player.i() + 100);
			GameUtils.flashSprite(bet4Button, 1);
			break;
		}
	}

	FinishFlag createMoneyPopup(Seat player, long gain, long balance) {
		FinishFlag flag;
		// Returns null for gain 0. Otherwise the text carries a sign: 500 gives +500 with
		// cardSprites[6], and -500 gives -500 with cardSprites[5]. CardGroupAnimation runs a
		// 1-second tween from the seat together with a ColorTint and receives balance.
		if (gain == 0) {
			flag = null;
		} else {
			flag = createNumberLabel(gain > 0 ? "+" + gain : "" + gain,
					cardSprites[gain > 0 ? 6 : 5], vbo, player.h(),
							player.i(), 5);
			flag.m(2.5f);

			CardGroupAnimation effect = new CardGroupAnimation(this, new Effect[] {
					new LinearTween(1.0f, player.h(), player.i(),
							player.h(), player.l() / 2f + player.i()),
							new ColorTint(1.5f, 2.5f, 0.5f) }, player, balance);

			flag.a(effect);
			engineScene.d(flag);
		}
		return flag;
	}

	/**
	 * Flies a money label from one seat and updates the other seat's balance.
	 */
	private void showTransferEffect(Seat player, Seat other, long gain,
			long balance, long otherBalance) {
		// Sign and texture follow gain as in createMoneyPopup, and a gain of 0 gives the text 0
		// with cardSprites[5]. other's chips are set at once. The label then runs a 2-second tween
		// followed by CardFlyAnimation, which carries balance for player.
		FinishFlag flag = createNumberLabel(gain > 0 ? "+" + gain : "" + gain,
				cardSprites[gain > 0 ? 6 : 5], vbo, player.h(), player.i(), 5);
		flag.m(2.0f);
		other.setChips(otherBalance);
		flag.a(new EffectSequence(new LinearTween(2.0f, flag.h(), flag.i(),
				player.h(), player.i()), new CardFlyAnimation(this, 2.0f,
				2.0f, 1.0f, player, balance)));
		engineScene.d(flag);
	}

	@Override
	public void loadSounds() {
		// Reads the isMusic and isSound preferences into canAct and spectating. engine.l() and
		// engine.k() then both receive 1 when spectating is true and 0 otherwise.
		canAct = PreferenceStore.getBoolean2(this, "isMusic");
		spectating = PreferenceStore.getBoolean2(this, "isSound");
		loadBellPreference();

		engine.l().a(spectating ? 1 : 0);
		engine.k().a(!spectating ? 0 : 1);
	}

	@Override
	public void f() {
		// Passes 0.0f to the same two engine members that loadSounds sets.
		engine.l().a(0.0f);
		engine.k().a(0.0f);
	}

	/**
	 * Create a number label from digit images
	 */
	private FinishFlag createNumberLabel(String number, Texture imageCard,
									  GameEnvironment vo, float x, float y, int gapWidth) {
		// Builds one ActorBase per character. Digits use their own frame, '.' uses 10 and '+' or
		// '-' uses 11, so "+250" uses frames 11, 2, 5, 0. The width is (gapWidth + b()) times the
		// length, and child i starts at gapWidth + (gapWidth + b()) * i. Any other character makes
		// Integer.parseInt throw NumberFormatException.
		float widthNumber = (gapWidth + imageCard.b()) * number.length();
		FinishFlag textureRegion = new FinishFlag(x, y, widthNumber,
				imageCard.c(), vo);

		textureRegion.a(ColorPalette.i);

		for (int i = 0; i < number.length(); i++) {
			String oneNumber = new StringBuilder().append(number).toString();
			String oneBlock = oneNumber.charAt(i) + "";
			int frameIndex;
			if (oneBlock.equals(".")) {
				frameIndex = 10;
			} else if (oneBlock.equals("+") || oneBlock.equals("-")) {
				frameIndex = 11;
			} else {
				frameIndex = Integer.parseInt(oneBlock);
			}

			ActorBase numberSprite = new ActorBase(
					gapWidth + (gapWidth + imageCard.b()) * i, imageCard.c() / 2f,
					imageCard, vo);
			numberSprite.c(frameIndex);
			textureRegion.d(numberSprite);
		}
		textureRegion.m(1.5f);
		return textureRegion;
	}

	@Override
	public void loadTextures() {
		// Sets numeric defaults, then loads both atlases, the start image and three sounds. It
		// also creates the card array, the three lists and the selection flags that onSceneReady
		// needs.
		roundCount = 0;
		cardSpacing = 10;
		turnDelayMs = 1000;

		badges = new CounterBadge[4];

		cardImages = new Texture[20];
		cardAtlas = new TextureFactory("anh_chung/card/");
		cardAtlas.a(engine, this, "labai.xml");

		cardImages[0] = cardAtlas.a(0, 1, 1);
		cardImages[1] = cardAtlas.a(1, 1, 1);
		cardImages[2] = cardAtlas.a(2, 1, 1);
		cardImages[3] = cardAtlas.a(3, 1, 1);
		cardImages[4] = cardAtlas.a(4, 1, 1);
		cardImages[5] = cardAtlas.a(5, 1, 1);
		cardImages[6] = cardAtlas.a(6, 1, 1);
		cardImages[7] = cardAtlas.a(7, 1, 1);
		cardImages[8] = cardAtlas.a(8, 1, 1);
		cardImages[9] = cardAtlas.a(9, 1, 1);
		cardImages[10] = cardAtlas.a(10, 1, 1);
		cardImages[11] = cardAtlas.a(11, 1, 1);
		cardImages[12] = cardAtlas.a(12, 1, 1);
		cardImages[13] = cardAtlas.a(13, 1, 1);
		cardImages[14] = cardAtlas.a(14, 1, 1);
		cardImages[15] = cardAtlas.a(15, 1, 1);
		// Entries 17 and 18 are taken with 4 as the last argument; all others use 1.
		cardImages[17] = cardAtlas.a(17, 1, 4);
		cardImages[18] = cardAtlas.a(18, 1, 4);
		cardImages[19] = cardAtlas.a(19, 1, 1);
		cardImages[16] = cardAtlas.a(16, 1, 1);

		// effects
		effectImages = new Texture[20];
		effectAtlas = new TextureFactory("son/tienlenmiennam/");
		effectAtlas.a(engine, this, "tienlenmiennam.xml");

		// Only indexes 0 to 6, 10 to 12 and 14 are filled; the rest stay null.
		effectImages[4] = effectAtlas.a(4, 1, 1);
		effectImages[6] = effectAtlas.a(6, 1, 1);
		effectImages[14] = effectAtlas.a(14, 1, 1);
		effectImages[3] = effectAtlas.a(3, 1, 1);
		effectImages[10] = effectAtlas.a(10, 1, 1);
		effectImages[11] = effectAtlas.a(11, 1, 1);
		effectImages[0] = effectAtlas.a(0, 1, 1);
		effectImages[2] = effectAtlas.a(2, 1, 1);
		effectImages[1] = effectAtlas.a(1, 1, 1);
		effectImages[5] = effectAtlas.a(5, 1, 1);
		effectImages[12] = effectAtlas.a(12, 1, 1);

		startImage = GameUtils.createTextureRegion(this,
				"son/tienlenmiennam/batdausansang.png", 384, 73, 1, 2);

		// A failed load only prints the stack trace, and that sound field stays null.
		try {
			dealSound = SoundFactory.a(engine.k(), this,
					"soundchung/chiabai.mp3");

			clickSound = SoundFactory.a(engine.k(), this,
					"soundchung/clickk.mp3");
			buttonSound = SoundFactory.a(engine.k(), this,
					"soundchung/click.mp3");
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// 52 slots, one per card value. onSceneReady creates the sprites themselves.
		players2 = new CardSprite[52];
		handCards = new ArrayList<CardSprite>();
		playedCards = new ArrayList<CardSprite>();
		discardedCards = new ArrayList<CardSprite>();

		// 13 cards can be selected at one time
		selectedFlags = new int[13];
	}

	@Override
	public void loadFonts() {
		// labelFont serves the four chat labels, and d() is called right after loading.
		labelFont = FontLoader.a(k(), j(), 256, 256,
				Constants.f, this.getAssets(), "son/tienlenmiennam/f1.TTF",
				60, true, ColorPalette.d.g());
		labelFont.d();
	}

	public void onRoomEvent(RoomEvent event) {
	}

	@Override
	public void onTableStateReceived(Packet reader) {
		// After the base class reads its part, four pairs follow, each a short session and a byte
		// count, then a long timeout in milliseconds. All four pairs are read even for empty
		// seats, which keeps the timeout in place. Badges are set only at level 8 and only for
		// seated sessions. turnSeconds truncates, so 30000 gives 30 and 1500 gives 1.
		super.onTableStateReceived(reader);

		// Show the final status
		String newLine = "";
		for (int i = 0; i < 4; i++) {
			short sessionId = reader.c();
			byte lastHand = reader.b();
			newLine += sessionId + "-" + lastHand + ", ";

			if (sessionId >= 0) {
				if (tableInfo.level == 8) {
					Seat seat = findPlayer(sessionId);
					if (seat != null) {
						showPlayerCard(seat, i, lastHand);
					}
				}
			}
		}

		long timeoutMillis = reader.e();
		turnSeconds = (int) (timeoutMillis / 1000);
	}

	@Override
	public void onSeatPlayerUpdated(Seat player) {
		// Seats without an actionSprite are skipped. A ready seat gets a(false) on it, and an
		// unready one gets a(canTrade). For the local seat, tableMessage follows with c(1) or
		// c(0).
		if (player.actionSprite != null) {
			if (player.ready) {
				player.actionSprite.a(false);
			} else {
				player.actionSprite.a(player.data.canTrade);
			}
			if (player.data.sessionId == selfInfo.sessionId) {
				tableMessage.c(player.ready ? 1 : 0);
			}
		}
	}

	@Override
	public void onSeatAssigned(short sessionId, int emotionIndex) {
		// emotionIndex selects an entry of GameGlobals.emoticonIndexes, whose value picks the
		// bitmap from emoticonAnimation. Unseated sessions are ignored.
		Seat seat = findPlayer(sessionId);
		if (seat != null) {
			seat.setDealerAction(GameUtils.createTexture(this,
					GameGlobals.emoticonAnimation.getBitmap(GameGlobals.emoticonIndexes[emotionIndex]),
					j()));
		}
	}

	@Override
	public void onPlayerNameChanged(short sessionId, String message) {
		// Shows the text for 5 seconds and queues "fullName : message" on pendingRequests, which
		// onTableReady clears.
		Seat seat = findPlayer(sessionId);
		if (seat != null) {
			seat.showMessage(message, 5.0f);
			GameGlobals.pendingRequests.add(seat.data.fullName + " : " + message);
		}
	}

	public void onCardsPlayed(byte[] chosenCards, Seat seat) {
		// Does nothing for an empty array. Otherwise roundIndex rises, playedCards is refilled,
		// and the owner's badge drops by the card count. Each card leaves handCards, joins
		// discardedCards and animates toward one shared point near the centre. Finally the local
		// player's remaining hand is laid out again.
		if (chosenCards.length > 0) {
			roundIndex++;
			buttonSound.d();

			playedCards.clear();
			for (int i = 0; i < chosenCards.length; i++) {
				playedCards.add(players2[chosenCards[i]]);
			}

			final int cardCount = playedCards.size();

			// Update the card counter of the player
			for (int i = 0; i < badges.length; i++) {
				Seat player = badges[i].owner;
				if (player != null) {
					if (player.data.sessionId == seat.data.sessionId) {
						badges[i].addValue(-cardCount);
					}
				}
			}

			if (cardCount > 0) {
				// One target point is drawn per play, so all cards of the play share it.
				float cardFromX = screenWidth / 2 - GameUtils.randomInt(-30, 30);
				float cardFromY = screenHeight / 2 - GameUtils.randomInt(-100, 0);

				for (int i = 0; i < playedCards.size(); i++) {
					final CardSprite aCard = playedCards.get(i);

					// Remove from player's hand
					handCards.remove(aCard);
					discardedCards.add(aCard);

					// Flip this card and change its layer
					aCard.setBack(true);
					aCard.setState(1);

					aCard.e(0, 0);
					aCard.i(0, 0);
					// With integer division, 3 cards give cardCount / 2 = 1 and values -20, 0, 20
					// for i = 0, 1, 2. Four cards give -40, -20, 0, 20.
					aCard.h((cardCount / 2 - i) * -20);

					// The local player's cards start from their own h(), i(). A card from another
					// seat starts at that seat's h(), i().
					float startX = aCard.h();
					float startY = aCard.i();

					// Other players' cards fly in from their seat
					if (seat != null) {
						if (seat.data.sessionId != selfInfo.sessionId) {
							startX = seat.h();
							startY = seat.i();
						}
					}

					PositionAnimation cardMove = new PositionAnimation(this, 0.2f,
							startX, startY, cardFromX
							- aCard.j() / 2, cardFromY
							- aCard.l() / 2, CardMoveEase
							.a());
					aCard.a(cardMove);
					aCard.a(new ColorTint(0.2f, 1.15f, 0.9f));

					// b gets roundIndex * 100 + i, for example 201 for the second card of round 2.
					// Later plays therefore get larger values than earlier ones, as long as a play
					// has fewer than 100 cards.
					aCard.locked = true;
					aCard.b(roundIndex * 100 + i);
				}

				tableScene.w();
			}

			// Show the remaining cardsList
			if (seat.data.sessionId == selfInfo.sessionId) {
				rearrangeHand();
			}
		}
	}

	@Override
	public boolean onSceneTouchEvent(GameScene touchEvent, unnamed.TouchEvent touchArea) {
		// A touch with f() true whose c() exceeds half the screen height runs
		// seat1Button.onClick() when seat1Button.c() is true. The method returns false in every
		// case.
		if (touchArea.f()) {
			if (touchArea.c() > screenHeight / 2) {
				if (seat1Button != null) {
					if (seat1Button.c()) {
						seat1Button.onClick();
					}
				}
			}
		}
		return false;
	}

	@Override
	public void onTimerTick(long balance) {
		// The alert shows the raw balance, and betLabel shows it formatted by
		// StudioUtils.formatMagnitude.
		showAlert("Tiền cược được đổi thành: " + balance);
		betLabel.a("Tiền cược: " + StudioUtils.formatMagnitude(balance));
	}

	@Override
	public void onTableUpdated(TableInfo record) {
		// Every seat's actionSprite gets a(true), so each Seat in players needs one. Table numbers
		// are shown one-based, so record.id 0 reads as 1. At level 8 the four action buttons get
		// a(false).
		for (int i = 0; i < players.size(); i++) {
			Seat player = (Seat) players.get(i);
			player.actionSprite.a(true);
		}

		betLabel.a("Tiền cược: "
				+ StudioUtils.formatMagnitude(record.amount));
		tableLabel.a("Bàn chơi: " + (record.id + 1));

		showMessage("Vui lòng chọn chỗ ngồi");

		if (record.level == 8) {
			// Hide the action buttons
			seat1Button.a(false);
			passButton.a(false);
			seat4Button.a(false);
			seat3Button.a(false);
		}
	}

	/**
	 * Reads a short session, skips three longs, then reads 13 card bytes into lastWinCards. The
	 * local player also gets a screen message. For another seated player, a new Timer runs
	 * ScheduledRefreshTask after 2000 ms.
	 */
	public void onWinEffect(Packet reader,
						   String effectName) {
		short sessionId = reader.c();

		if (selfInfo.sessionId == sessionId) {
			showMessage(effectName);
			Log.e("TIEN LEN - THUONG", effectName);
		}
		reader.e();
		reader.e();
		reader.e();

		lastWinCards = new byte[13];
		for (int i = 0; i < lastWinCards.length; i++) {
			lastWinCards[i] = reader.b();
		}

		Seat seat = findPlayer(sessionId);
		if (seat != null) {
			seat.showMessage(effectName, 8);
			if (seat.data.sessionId != selfInfo.sessionId) {
				Timer timer = new Timer();
				timer.schedule(new ScheduledRefreshTask(this, seat), 2000L);
			}
		}
	}

	public void handleSitResult(Packet reader) {
		// A true leading boolean is followed by the session short and state byte handed to
		// seatPlayer. False shows a message instead.
		if (reader.a()) {
			seatPlayer(reader.c(), reader.b());
		} else {
			showMessage("Bạn không thể ngồi vào đây!");
		}
	}

	@Override
	public void onHostUpdated(short sessionId) {
		// setReady receives true only for the seat whose session matches and false for all others;
		// the local ready display is refreshed afterwards.
		for (int i = 0; i < players.size(); i++) {
			Seat player = (Seat) players.get(i);
			player.setReady(sessionId == player.data.sessionId);
		}
		syncPassButton();
	}

	@Override
	public void onPlayerKicked(short sessionId) {
		// Badges owned by the session get a(false). Badges without an owner are skipped.
		for (int i = 0; i < badges.length; i++) {
			if (badges[i].owner != null && badges[i].owner.data.sessionId == sessionId) {
				badges[i].a(false);
			}
		}
	}

	@Override
	public void onGameMessage(Packet reader) {

		// Each case must read fields in the exact order the server writes them. Unknown types are
		// ignored.
		switch (reader.i()) {
			case 939: {
				// Reads session, bet type and two longs. The card list after them is read only
				// when the session is seated. The balance change is deferred through
				// DelayedRemoveTask at the running elapsedDelayMs.
				short playerSession = reader.c();
				byte betType = reader.b();
				long prevBalance = reader.e();
				long newBalance = reader.e();
				Seat player = findPlayer(playerSession);
				if (player != null) {
					elapsedDelayMs += turnDelayMs;
					turnTimer.schedule(new DelayedRemoveTask(this, player,
							prevBalance, newBalance), elapsedDelayMs);
					showBetEffect(betType, player);
					short cardCount = reader.c();
					for (int i = 0; i < cardCount; i++) {
						byte cardIndex = reader.b();
						CardSprite aCard = players2[cardIndex];
						aCard.setState(1);
						handCards.remove(aCard);
						discardedCards.add(aCard);
						aCard.setBack(true);
						aCard.m(0.9f);
						aCard.e(0.0f, 0.0f);
						aCard.i(0.0f, 0.0f);
						// Same spread as in onCardsPlayed: 2 cards give -20 and 0.
						aCard.h((cardCount / 2 - i) * -20);
						aCard.locked = true;
						aCard.c(player);
						aCard.b(roundIndex * 100 + i);
					}
				}
				break;
			}
			case 943: {
				// The first boolean separates a successful play (session, hint, cards) from the
				// other branch, which carries only the server's message.
				if (reader.a()) {
					short playerSession = reader.c();
					byte hintCode = reader.b();
					Seat player2 = findPlayer(playerSession);

					if (player2 == null) {
						showMessage("Người đánh không trong bàn");
						break;
					}
					showPlayMessage(player2, hintCode);

					byte[] cardChoice = new byte[reader.c()];
					for (int i = 0; i < cardChoice.length; i++) {
						cardChoice[i] = reader.b();
					}
					onCardsPlayed(cardChoice, player2);

					if (player2.data.sessionId == selfInfo.sessionId) {
						seat1Button.onClick();
					}
				} else {
					// On the other branch the server text is shown and the hand is laid out again,
					// which also clears selectedFlags.
					showMessage(reader.f());
					rearrangeHand();
				}
				// Runs for both branches: an empty hand turns off all four action buttons.
				if (handCards.size() == 0) {
					seat4Button.a(false);
					passButton.a(false);
					seat1Button.a(false);
					seat3Button.a(false);
				}
				break;
			}
			case 945: {
				// The leading boolean is read only to reach the session short.
				reader.a();
				short playerId = reader.c();
				if (playerId == selfInfo.sessionId) {
					// When the local player passes, passButton and seat4Button go off and
					// seat1Button follows the selection.
					updatePassState();
				} else {
					Seat skipPlayer = findPlayer(playerId);
					if (skipPlayer != null)
						skipPlayer.showMessage("Bỏ lượt", 3);
				}
				break;
			}
			// Den luot ai
			case 946: {
				// The countdown restarts on every turn change, before the session is read.
				turnCountdown = turnSeconds;
				short playerSession = reader.c();

				Log.e("SessionTurn: ", playerSession + "");
				Seat player2 = findPlayer(playerSession);

				if (turnSeat != null) {
					turnSeat.setEffectVisible(false);
				}
				turnSeat = player2;
				// The turn effect is shown only when the session belongs to a seated player.
				if (turnSeat != null) {
					turnSeat.setEffectVisible(true);
					turnSeat.scaleEffect(1);
				}

				// A trailing byte is read and not used.
				reader.b();

				if (playerSession == selfInfo.sessionId) {
					showPassButtons();
				} else {
					passButton.a(false);
					seat4Button.a(false);
				}

				break;
			}
			case 947: {
				// Marks a new round at level 1. All 52 sprites get setBack(true), badges are
				// turned off, and RoundEndAction runs on tableMessage.
				roundCount++;
				Arrays.fill(selectedFlags, 0);
				tableInfo.level = 1;

				turnCountdown = 0;
				for (int i = 0; i < players2.length; i++) {
					players2[i].setBack(true);
				}
				for (int i = 0; i < badges.length; i++) {
					badges[i].a(false);
				}
				RoundEndAction roundEnd = new RoundEndAction(this, 10, .75f, 1f);
				tableMessage.a(roundEnd);
				tableMessage.b(screenWidth / 2, screenHeight / 2 + 20);

				hideActionButtons();
				break;
			}
			case 948:
				// Restarts the countdown and resets every sprite in discardedCards.
				turnCountdown = turnSeconds;
				discardCards(discardedCards);
				break;
			case 955:
				handleSitResult(reader);
				break;
			// Bat dau ban
			case 960:
				// Resets the delay chain so the new round's balance tasks start from 0, then
				// clears every card list and the selection. It reads the 13 dealt bytes and starts
				// the 0.1-second DealCardListener action, and TimeoutTask follows after 2000 ms.
				elapsedDelayMs = 0;
				clearAllCards();
				Arrays.fill(selectedFlags, 0);
				discardCards(discardedCards);
				discardCards(handCards);
				discardCards(playedCards);
				resetBetLabels();

				lastDealtCards = new byte[13];
				for (int i = 0; i < lastDealtCards.length; i++) {
					lastDealtCards[i] = reader.b();
				}

				seat3Button.a(false);
				dealDelay = null;
				dealDelay = new DelayAction(0.1f, true,
						new DealCardListener(this));
				tableScene.a(dealDelay);

				turnTimer.schedule(new TimeoutTask(this), 2000L);
				break;
			case 965: {
				// The payload is only consumed: a count, that many shorts, one short, then that
				// many shorts again.
				short playerCount = reader.c();
				for (int i = 0; i < playerCount; i++) {
					reader.c();
				}

				reader.c();
				for (int i = 0; i < playerCount; i++) {
					reader.c();
				}
				break;
			}
			case 1610: {
				// Cases 1610 to 1615 share the layout handled by onWinEffect and differ only in
				// the message.
				String effectName = "Thưởng 3 thông chứa lá nhỏ nhất";
				onWinEffect(reader, effectName);
				break;
			}
			case 1611: {
				String effectName = "Thưởng tứ quý chứa lá nhỏ nhất";
				onWinEffect(reader, effectName);
				break;
			}
			case 1612: {
				String effectName = "Thưởng 5 đôi thông";
				onWinEffect(reader, effectName);
				break;
			}
			case 1613: {
				String effectName = "Thưởng 6 đôi thông";
				onWinEffect(reader, effectName);
				break;
			}
			case 1614: {
				String effectName = "Thưởng 4 con heo";
				onWinEffect(reader, effectName);
				break;
			}
			case 1615: {
				String effectName = "Thưởng sảnh 13 lá";
				onWinEffect(reader, effectName);
				break;
			}
			case 1616: {
				// seat1 belongs to the second session and seat2 to the first. Both new balances
				// apply to their own seats at once, and the second previous balance is skipped.
				// showTransferEffect runs only when both are seated, with prevBalance1 as the
				// label amount.
				short player1SessionId = reader.c();
				long prevBalance1 = reader.e();
				long newBalance1 = reader.e();
				short player2SessionId = reader.c();
				reader.e();
				long newBalance2 = reader.e();

				DelayedSprite boardImage = new DelayedSprite(screenWidth / 2, screenHeight / 2,
						engine, 3f, effectImages[1], vbo);
				boardImage.a(new ColorTint(2f, 0, 2, PopupEase.a()));
				engineScene.d(boardImage);

				Seat seat1 = findPlayer(player2SessionId);
				Seat seat2 = findPlayer(player1SessionId);
				if (seat1 != null) {
					seat1.setChips(newBalance2);
				}
				if (seat2 != null) {
					seat2.setChips(newBalance1);
				}

				if (seat1 != null && seat2 != null) {
					showTransferEffect(seat2, seat1, prevBalance1,
							newBalance1, newBalance2);
				}
				break;
			}
			case 1617: {
				// Same layout and handling as 1616, with effectImages[5] as the popup.
				short player1SessionId = reader.c();
				long prevBalance1 = reader.e();
				long newBalance1 = reader.e();
				short player2SessionId = reader.c();
				reader.e();
				long newBalance2 = reader.e();

				DelayedSprite boardImage = new DelayedSprite(screenWidth / 2, screenHeight / 2,
						engine, 3f, effectImages[5], vbo);
				boardImage.a(new ColorTint(2f, 0, 2, PopupEase.a()));
				engineScene.d(boardImage);

				Seat seat1 = findPlayer(player2SessionId);
				Seat seat2 = findPlayer(player1SessionId);
				if (seat1 != null) {
					seat1.setChips(newBalance2);
				}
				if (seat2 != null) {
					seat2.setChips(newBalance1);
				}

				if (seat1 != null && seat2 != null) {
					showTransferEffect(seat2, seat1, prevBalance1,
							newBalance1, newBalance2);
				}
				break;
			}
			case 1618: {

				// Same layout and handling as 1616, with effectImages[12] as the popup.
				short playerSessionId = reader.c();
				long prevBalance1 = reader.e();
				long newBalance1 = reader.e();

				short player2SessionId = reader.c();
				reader.e();
				long newBalance2 = reader.e();

				DelayedSprite boardImage = new DelayedSprite(screenWidth / 2, screenHeight / 2,
						engine, 3f, effectImages[12], vbo);
				boardImage.a(new ColorTint(2f, 0, 2, PopupEase.a()));
				engineScene.d(boardImage);

				Seat seat1 = findPlayer(player2SessionId);
				Seat seat2 = findPlayer(playerSessionId);
				if (seat1 != null) {
					seat1.setChips(newBalance2);
				}
				if (seat2 != null) {
					seat2.setChips(newBalance1);
				}

				// Show effect
				if (seat1 != null && seat2 != null) {
					showTransferEffect(seat2, seat1, prevBalance1,
							newBalance1, newBalance2);
				}
				break;
			}
			case 1619: {
				// Each seated session gets createMoneyPopup with its previous long as the amount,
				// so an amount of zero shows no popup.
				short player1SessionId = reader.c();
				long player1PrevBalance = reader.e();
				long player1Balance = reader.e();

				short player2SessionId = reader.c();
				long player2PrevBalance = reader.e();
				long player2Balance = reader.e();

				Seat seat1 = findPlayer(player1SessionId);
				Seat seat2 = findPlayer(player2SessionId);

				if (seat1 != null) {
					createMoneyPopup(seat1, player1PrevBalance, player1Balance);
				}
				if (seat2 != null) {
					createMoneyPopup(seat2, player2PrevBalance, player2Balance);
				}

				// The chat log is updated only when the second session is seated.
				if (seat2 != null) {
					appendChatLog(seat2, "Chết Cóng");
				}
				break;
			}
			case 1621: {
				// Cases 1621 to 1625 share the onEffectMessage layout and differ only in the text.
				String effectName = "Thối  Bích";
				onEffectMessage(reader, effectName);
				break;
			}
			case 1622: {
				String effectName = "Thối Heo";
				onEffectMessage(reader, effectName);
				break;
			}
			case 1623: {
				String effectName = "Thối 3 Thông";
				onEffectMessage(reader, effectName);
				break;
			}
			case 1624: {
				String effectName = "Thối Tứ Qúy";
				onEffectMessage(reader, effectName);
				break;
			}
			case 1625: {
				String effectName = "Thối 4 Thông";
				onEffectMessage(reader, effectName);
				break;
			}
			case 1626: {
				// Reads giver, receiver, a short count and that many card bytes. Nothing is drawn
				// when the receiver is unseated or is the local player.
				short playerId = reader.c();
				short cardReceiverID = reader.c();
				short badCardCount1 = reader.c();
				byte[] cardList = new byte[badCardCount1];

				for (int i = 0; i < badCardCount1; i++) {
					cardList[i] = reader.b();
				}

				Seat player1 = findPlayer(cardReceiverID);
				findPlayer(playerId);

				if (player1 != null) {
					if (cardReceiverID != selfInfo.sessionId) {
						dealSound.d();
						float cardWidth = players2[0].j();

						// Within this branch the receiver is never the local player. flip is
						// therefore true when the local player gave the cards or fewer than 13
						// were sent.
						boolean flip = (selfInfo.sessionId == cardReceiverID)
								|| (playerId == selfInfo.sessionId)
								|| (cardList.length < 13);

						// A full 13-card transfer sets every badge showing 13 to 0.
						if (cardList.length == 13) {
							for (int i = 0; i < badges.length; i++) {
								if (badges[i].getValue() == 13) {
									badges[i].setValue(0);
								}
							}
						}

						// shift is (w - w/3)(n - 1)/5, signed by comparing the seat's h() with
						// screenWidth/2. For w 90 and 13 cards it is 60 * 12 / 5 = 144: negative
						// above the midpoint, positive below it, and 0 exactly at it.
						float shift = 0;
						if (player1.h() > screenWidth / 2) {
							shift = -(cardWidth - cardWidth / 3) * (cardList.length - 1) / 5;
						}
						if (player1.h() < screenWidth / 2) {
							shift = (cardWidth - cardWidth / 3) * (cardList.length - 1) / 5;
						}

						// Rearrange the receiving cards
						for (int i = 0; i < cardList.length; i++) {
							CardSprite handCard = players2[cardList[i]];
							handCard.b(i);
							handCard.m(.9f);
							handCard.i(0.5f, 0.5f);
							handCard.setBack(flip);
							// The first argument spreads cards by w/3 around the seat's h() plus
							// shift, so 3 cards with w 90 get offsets -30, 0, 30. The second is
							// the seat's i() minus half its l().
							handCard.b(player1.h() + shift + handCard.j()
									/ 3f * i
									- handCard.j() / 3f * (cardList.length - 1)
									/ 2f,
									player1.i() - player1.l() / 2f);
							handCard.index = i;
							handCard.locked = true;

							tableScene.w();
						}
					}
				}
				break;
			}
			default:
				break;
		}

	}

	@Override
	public void loadPlayerAssets() {
	}

	@Override
	public void loadTableAssets() {
	}

	@Override
	public void onPlayerUpdated(unnamed.PlayerInfo info) {
	}

	public void onPrepare() {
	}

	public void onRelease() {
	}

}
