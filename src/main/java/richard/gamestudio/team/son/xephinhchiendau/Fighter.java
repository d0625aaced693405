/*
 * Base class for one fighter, placed at the left or right screen position. setState(n) stops slot1
 * to slot3, starts slot n with a twelve-entry array of 100 values and this object as listener, and
 * passes true only to slot n's a(boolean). As frames change, the frame callback calls onPhaseOne,
 * onPhaseTwo or onPhaseThree when the PHASE_FRAMES entry for mapMode is reached in states 1 to 3.
 * The one-argument callback then returns the fighter to state 0. Floating texts are tracked so
 * that a new phase or round can dismiss them.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import java.util.ArrayList;
import java.util.Arrays;

import richard.gamestudio.team.son.GameUtils;
import richard.gamestudio.team.son.TimedText;

import unnamed.ResourceConfig;
import unnamed.dy;
import unnamed.gc;
import unnamed.gd;
import unnamed.gj;
import unnamed.GameContext;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.mr;

public abstract class Fighter extends PlaceholderSprite implements
		gd {

	/**
	 * Selects which of slot0 to slot3 is active (0 to 3). Phase hooks fire only for 1, 2 or 3.
	 */
	public int					state;

	public Fighter					parentScene;

	/**
	 * Set from System.currentTimeMillis. The up and down indicator sprites read them on every
	 * update.
	 */
	long						upPhaseStart;
	long						downPhaseStart;

	public boolean						isRight;

	public XepHinhChienDau_Activity					activity;
	/**
	 * Seven entries, like the seven rows of PHASE_FRAMES.
	 */
	public final static mr[]	COLORS	= { mr.f,
			mr.a, mr.g, mr.c,
			mr.f, mr.d, mr.e };
	// Animation frames that trigger the up, second and down phases, per map mode
	public final static int[][]				PHASE_FRAMES	= { { 10, 6, 6 },
			{ 7, 6, 1 }, { 4, 6, 6 }, { 7, 10, 8 }, { 3, 7, 7 },
			{ 3, 7, 7 }, { 3, 7, 7 } };

	// Left x, right x and y of the fighter
	public final static float[]				POSITIONS	= { XepHinhChienDau_Activity.screenWidth / 6,
			XepHinhChienDau_Activity.screenWidth / 6 * 5, 350 };
	/**
	 * Four sixths of the screen width. For example, a width of 1200 gives 800, while POSITIONS
	 * holds 200 and 1000.
	 */
	public final static float	INNER_RIGHT_X	= XepHinhChienDau_Activity.screenWidth / 6 * 4;
	public Texture				imageTexture;
	public Texture				imageTexture2;

	/**
	 * Holds only the TimedText objects made by showFloatingText until clearPendingItems dismisses
	 * them.
	 */
	private ArrayList pendingItems;
	/**
	 * Indexes a row of PHASE_FRAMES, so it must be 0 to 6. A larger value throws
	 * ArrayIndexOutOfBoundsException in the frame callback.
	 */
	public int mapMode;
	public gc	slot0;
	public gc	slot1;
	public gc	slot2;
	public gc	slot3;
	

	public gc	hitEffect;
	public gc	missEffect;
	public gc	comboEffect;
	private gj	upIndicator;
	private gj	downIndicator;

	private dy					pauseTimer;
	/**
	 * Starts at 5. resetRound sets it to 0.
	 */
	int								lives;

	public gc				actor;

	/**
	 * The names the hero classes use for the members above: leftSide and rightSide are isRight
	 * (the hero stands on the right and attacks to the left), slot and slotOffset the distance
	 * between the two heroes, palettes[themeIndex] and sceneFrames[sceneType] the hero's colour.
	 */
	public final boolean leftSide, rightSide;
	public final float slot = INNER_RIGHT_X, slotOffset = INNER_RIGHT_X;
	/**
	 * Both fields point at the COLORS array itself, so an element written through one is seen
	 * through all three.
	 */
	public final mr[] palettes = COLORS, sceneFrames = COLORS;
	public final int themeIndex, sceneType;

	public GameEnvironment environment() {
		return getEnvironment();
	}

	public void addSprite(unnamed.ep sprite) {
		attachChild(sprite);
	}

	public Fighter(
			XepHinhChienDau_Activity gameScene, int mapMode,
			boolean isRight2, Texture bgTex, Texture bgTex2,
			Texture slot1Tex, Texture slot2tex, Texture slot3tex,
			Texture slot4Tex, Texture imageTex, Texture imageTex2,
			Texture upArrowTex, Texture bmfTex, Texture downArrowTex,
			Texture extraTex, GameEnvironment pResourceContext) {
		// The right side uses POSITIONS[1] and the left uses POSITIONS[0]. Both share y =
		// POSITIONS[2].
		super(isRight2 ? POSITIONS[1] : POSITIONS[0], POSITIONS[2], isRight2, bgTex,
				bgTex2, pResourceContext);

		isRight = isRight2;
		activity = gameScene;

		this.mapMode = mapMode;
		// The final aliases come from the same arguments, so they equal the isRight and mapMode
		// values passed in.
		leftSide = rightSide = isRight2;
		themeIndex = sceneType = mapMode;
		imageTexture = imageTex;
		imageTexture2 = imageTex2;
		
		pendingItems = new ArrayList();
		slot0 = new gc(0, 0, slot1Tex,
				pResourceContext);
		slot1 = new gc(0, 0, slot2tex,
				pResourceContext);
		slot2 = new gc(0, 0, slot3tex,
				pResourceContext);
		slot3 = new gc(0, 0, slot4Tex,
				pResourceContext);
		hitEffect = new gc(0, 0, gameScene.fireEffectTexture,
				pResourceContext);
		missEffect = new gc(0, 0, gameScene.bloodEffectTexture,
				pResourceContext);
		comboEffect = new gc(0, 0, gameScene.shieldEffectTexture,
				pResourceContext);

		// The slots get the opposite of isRight: true on the left, false on the right.
		slot0.e(isRight2 ? false : true);
		slot1.e(isRight2 ? false : true);
		slot2.e(isRight2 ? false : true);
		slot3.e(isRight2 ? false : true);
		upIndicator = new UpIndicatorSprite(this, 0, 0,
				upArrowTex, pResourceContext);
		downIndicator = new DownIndicatorSprite(this, 0, 0,
				downArrowTex, pResourceContext);
		d(upIndicator);
		
		d(downIndicator);
		d(slot0);
		d(slot1);
		d(slot2);
		d(slot3);

		pauseTimer = new dy(0.2f, false,
				new BlinkTimer(this));
		lives = 5;
		a(pauseTimer);
		// Must run after slot0 to slot3 exist, since it stops and starts them.
		setState(0);
		actor = new PowerBar(this, j() / 2,
				l() / 2, bgTex, pResourceContext);
		
		actor.a(mr.d);
		d(actor);
		upIndicator.a(false);
		downIndicator.a(false);

		d(hitEffect);
		d(comboEffect);
		d(missEffect);
		hitEffect.a(false);
		missEffect.a(false);
		comboEffect.a(false);
		hitEffect.a(200L);
		missEffect.a(200L);
		comboEffect.a(200L);

	}

	/**
	 * Each popup is passed true before the list is cleared. The list holds only TimedText.
	 */
	private void clearPendingItems() {
		for (int i = 0; i < pendingItems.size(); i++)
			((TimedText) pendingItems.get(i)).a(true);
		pendingItems.clear();

	}

	public TimedText showFloatingText(ResourceConfig e, GameContext type,
			float pFruitSize, String tag, unnamed.ColorPalette color) {
		TimedText sprite = new TimedText(e, pFruitSize, GameUtils
				.randomInt(-50, 50), GameUtils.randomInt(-50, 50),
				type, tag, 15, ah());
		sprite.a(color);
		d(sprite);

		// Tracked so that the next startUpPhase, startDownPhase or resetRound dismisses it.
		pendingItems.add(sprite);
		sprite.a(false);
		sprite.m(1.5f);
		return sprite;
	}

	public void setShield(byte pState) {
		// Any non-zero byte counts as on.
		actor.a(pState != 0);
	}

	@Override
	public void a(gc pAnimatedSprite) {
		// Returns to state 0 whichever sprite is passed.
		setState(0);
	}

	@Override
	public void a(gc pAnimatedSprite,
			int pInitialLoopCount) {

	}

	@Override
	public void a(gc pAnimatedSprite, int pOldFrameIndex,
			int pNewFrameIndex) {

		// The three checks are independent. For example, with mapMode 1 (row {7, 6, 1}) and state
		// 3, frame 1 calls onPhaseThree, while frame 6 does nothing because state is not 2.
		if (pNewFrameIndex == PHASE_FRAMES[mapMode][0]
				&& state == 1)
			onPhaseOne();
		if (pNewFrameIndex == PHASE_FRAMES[mapMode][1]
				&& state == 2)
			onPhaseTwo();
		if (pNewFrameIndex == PHASE_FRAMES[mapMode][2]
				&& state == 3)
			onPhaseThree();

	}

	@Override
	public void b(gc pAnimatedSprite,
			int pInitialLoopCount, int pLoopCount) {

	}

	public void startUpPhase() {
		upPhaseStart = System.currentTimeMillis();
		clearPendingItems();
	}

	public void startDownPhase() {
		downPhaseStart = System.currentTimeMillis();
		clearPendingItems();

	}

	public abstract void onPhaseOne();

	public abstract void onPhaseTwo();

	public abstract void onPhaseThree();

	public void playEffect(int type) {
		// A fresh BarListener is made on each call. Type 0 plays hitEffect, 1 comboEffect and 2
		// missEffect. Any other type starts nothing.
		BarListener listener = new BarListener(this);

		switch (type) {
			case 0 :
				hitEffect.a(150L, false, listener);
				break;
	
			case 1 :
				comboEffect.a(150L, false, listener);
				break;
	
			case 2 :
				missEffect.a(150L, false, listener);
				break;
		}

	}

	public void setState(int type) {
		// An attack still playing is stopped: its end would otherwise reset the new state to 0
		// before the new one reaches its phase frame.
		slot1.aa();
		slot2.aa();
		slot3.aa();
		state = type;
		switch (type) {
			case 0 : {
				long[] durations = new long[12];
				Arrays.fill(durations, 100L);
				slot0.a(durations, 0, 11, false, this);
				break;
			}
			case 1 : {
				long[] durations = new long[12];
				Arrays.fill(durations, 100L);
				// Entering an active state stops slot0. The idle case has no such stop, because
				// slot1 to slot3 were already stopped above.
				slot0.aa();
				slot1.a(durations, 0, 11, false, this);
				break;
			}
			case 2 : {
				long[] durations = new long[12];
				Arrays.fill(durations, 100L);
				slot0.aa();
				slot2.a(durations, 0, 11, false, this);
				break;
			}
			case 3 : {
				long[] durations = new long[12];
				Arrays.fill(durations, 100L);
				slot0.aa();
				slot3.a(durations, 0, 11, false, this);
				break;
			}
		}
		// For a type outside 0 to 3, every slot gets false and state still takes the value.
		slot0.a(type == 0);
		slot1.a(type == 1);
		slot2.a(type == 2);
		slot3.a(type == 3);
	}

	public void resetRound(int mapMode) {
		lives = 0;
		pauseTimer.a(true);
		clearPendingItems();
		
	}

}
