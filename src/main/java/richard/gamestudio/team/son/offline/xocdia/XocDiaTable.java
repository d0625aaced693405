/*
 * Scene for the xoc dia table, holding a background, the plate, four two-tile coin sprites
 * scattered near the centre, the draggable bowl, two mode buttons and a timer whose callback
 * shakes and rolls. It shares state with BowlSprite, the roll buttons and RollTimerCallback
 * through package-private fields. rollMode chooses any, even or odd coin counts; shaken and rolled
 * decide when a new result is drawn; bowlInPlace says whether the bowl sits at the centre. A press
 * on the background returns the bowl to the centre and resets rollMode to 0.
 */
package richard.gamestudio.team.son.offline.xocdia;

import richard.gamestudio.team.son.GameUtils;

import unnamed.ScaleEffect;
import unnamed.FinishFlag;
import unnamed.TouchListener;
import unnamed.GameScene;
import unnamed.TiledImageSprite;
import unnamed.ImageSprite;
import unnamed.TouchEvent;
import unnamed.ColorPalette;
import unnamed.TimerHandler;

public class XocDiaTable extends GameScene implements TouchListener {
	public final int factor = 2;

	private ActivityXocDiaOffline activity;
	ImageSprite bowl;
	ImageSprite plate;
	TiledImageSprite[] coins;
	public int tableWidth;

	boolean bowlInPlace;

	public final int tableHeight;

	float bowlX, bowlY;
	private TimerHandler timer;
	
	public final int scatterRange = 80;
	public final int moneyLimit = 10000000;
	public final int seedValue = 1646286396;

	public final float bowlEndScale = 0.74F;
	public final float bowlStartScale = 0.9F;
	public final float plateEndScale = 0.74F;
	public final float plateStartScale = 0.8F;

	public XocDiaTable(ActivityXocDiaOffline act) {
		activity = act;

		tableWidth = act.gameWidth;
		tableHeight = act.gameHeight;

		bowlInPlace = true;

		modePresses = 0;

		locked = false;

		ImageSprite background = new ImageSprite(tableWidth / 2, tableHeight / 2, act.backgroundTexture, act.textureManager);
		// The height is three quarters of the width in float arithmetic, so a width of 853 gives a
		// height of 639.75.
		background.setSize(tableWidth, tableWidth * 240 / 320f);
		attachChild(background);

		lastShakeTime = System.currentTimeMillis();

		bowl = new BowlSprite(this, tableWidth / 2, tableHeight / 2, act.batTexture, act.textureManager);

		plate = new ImageSprite(tableWidth / 2, tableHeight / 2, act.diaTexture, act.textureManager);
		attachChild(plate);

		coins = new TiledImageSprite[4];
		for (int a = 0; a < coins.length; a++) {
			TiledImageSprite actb = new TiledImageSprite(0, 0, act.handTexture, act.textureManager);
			actb.setTileIndex(0);
			coins[a] = actb;
			actb.setTileIndex(0);
			actb.setScale(0.48f);
			attachChild(actb);
		}
		// The coins array must already be filled, because setDiceFaces walks it.
		pickRoll();

        attachChild(bowl);
        registerTouchArea(bowl);
        setOnSceneTouchListener(this);

		timer = new TimerHandler(act);
		RollTimerCallback rtt = new RollTimerCallback(this, act);
		timer.setCallback(rtt);

        bowlX = bowl.getX();
        bowlY = bowl.getY();
		
		createRollButtons();

		// This must come after the bowl and plate exist, because it adds effects to both.
		setChipColors();
	}
	
	boolean shaken, rolled;
	int modePresses;
	int rollMode = 0;
	int counter = 0;
	int tapCount = 0;

	// Mode 0 shows any count, mode 1 an even count, mode 2 an odd count.
	final void pickRoll() {
		if (rollMode == 0) {
			setDiceFaces(GameUtils.randInt(0, 4));
		} else if (rollMode == 1) {
			setDiceFaces(evenCounts[GameUtils.randInt(0, evenCounts.length - 1)]);
		} else {
			setDiceFaces(oddCounts[GameUtils.randInt(0, oddCounts.length - 1)]);
		}
	}

	final int[] evenCounts = { 0, 2, 4 };
	final int[] oddCounts = { 1, 3 };

	/**
	 * Coins with an index below num show tile 0 and the rest show tile 1, so num 3 gives three
	 * tile-0 coins and one tile-1 coin. Each call also gives every coin a fresh random rotation
	 * and a position within 80 of the centre on each axis.
	 */
	void setDiceFaces(int num) {

		for (int a = 0; a < coins.length; a++) {
			TiledImageSprite die = coins[a];

			if (a < num) {
				die.setTileIndex(0);
			} else {
				die.setTileIndex(1);
			}

			die.setRotation(GameUtils.randInt(0, 360));
			die.setPosition(tableWidth / 2 + GameUtils.randInt(-80, 80), tableHeight / 2 + GameUtils.randInt(-80, 80));
		}
	}

	@Override
	public void H() {
		super.onDestroy();

		timer.stop();

		bowl.clearEffects();
		// After the queued task runs, bowl and plate are null, so nothing may use them afterwards.
		activity.engine.runOnUpdateThread(new ClearSpritesTask(this));
	}

	@Override
	public boolean onSceneTouchEvent(final GameScene pScene, final TouchEvent pSceneTouchEvent) {
		boolean cons = false;
		if (pSceneTouchEvent.isActionDown()) {
			bowlInPlace = true;

			// activity.gameWidth is the value tableWidth was copied from in the constructor, so
			// this is the table centre.
			bowl.setPosition(activity.gameWidth / 2, activity.gameHeight / 2);
			bowlX = bowl.getX();
			bowlY = bowl.getY();

			rollMode = 0;

			cons = true;
		}
		return cons;
	}

	public void setChipColors() {

		// The literals 0.9 and 0.8 equal bowlStartScale and plateStartScale, but those fields are
		// not read, so editing them changes nothing here.
		ScaleEffect mat = new ScaleEffect(0.2f, 0.9f,
				bowlEndScale);
		bowl.addEffect(mat);

		ScaleEffect mat2 = new ScaleEffect(0.2f, 0.8f,
				plateEndScale);
		plate.addEffect(mat2);

	}

	boolean locked;
	long lastShakeTime;

	// The left button selects odd counts, the right button even counts.
	public void createRollButtons() {
		FinishFlag button = new RollLeftButton(this, 25, 430, 50, 50, activity.textureManager);
		button.setColor(ColorPalette.BUTTON_COLOR);
		attachChild(button);
		registerTouchArea(button);

		button = new RollRightButton(this, tableWidth - 25, 430, 50, 50, activity.textureManager);

		button.setColor(ColorPalette.BUTTON_COLOR);
		attachChild(button);
		registerTouchArea(button);
	}

    @Override
    protected void u(float pSecondsElapsed) {
        super.onUpdate(pSecondsElapsed);
    }
}
