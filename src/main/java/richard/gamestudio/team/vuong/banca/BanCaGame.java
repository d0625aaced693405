/*
 * Runs the fish-shooting table scene. initScene builds every sprite, fish, boss, bullet and
 * control, and restores the bet multiplier from preferences. It then registers a
 * BanCaMessageHandler and sends the cannon level to the server. A touch either triggers one of
 * four skill buttons or aims and fires a bullet taken from a shared pool, checked against the
 * local gold field. The send methods encode client requests as Packets with fixed opcodes, and
 * catch and sell reports scale each fish's points by the multiplier.
 */
package richard.gamestudio.team.vuong.banca;

import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;

import richard.gamestudio.team.quanglong.suongame.GameHelper;

import unnamed.AlphaEffect;
import unnamed.ColorPalette;
import unnamed.ColorTint;
import unnamed.DelayAction;
import unnamed.EaseFunction;
import unnamed.Effect;
import unnamed.Entity;
import unnamed.HudLayer;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.MathHelper;
import unnamed.Scene;
import unnamed.SceneTouchListener;
import unnamed.Texture;
import unnamed.TouchEvent;
import unnamed.rw;

public class BanCaGame extends BaseBanCaScene implements SceneTouchListener{
    // Counts of number fishes per group
	public static int[] fishCountPerGroup = {1, 10, 10, 5, 5, 4, 3, 1, 3, 3, 3, 5};
	/**
	 * fireSpreadWave picks the row as type minus 3 and the column by boss index, so each row needs
	 * one entry per bosses slot (5). spreadOffsets follows the same layout.
	 */
	public static float[][] spreadAnglesDeg = { { 10000, 135, 0, -135, 10000 },
		    { 170, 80, 10000, -80, -170 },
		    { 170, 115, 0, -115, -170 } };
	public static float[][] spreadOffsets = {
	    { 10000, 250, 350, 250, 10000 },
	    { 210, 290, 10000, 290, 210 },
	    { 210, 290, 350, 290, 210 } };
	public boolean rungEnabled;
	public ImageSprite backdrop;
	public ImageSprite bottomRightBumper;
	public ImageSprite bottomLeftBumper;
	public ImageSprite topRightBumper;
	public ImageSprite topLeftBumper;
	public PlayButton rightLever;
	public float aimAngle;
	public boolean firing;
	public int betLevel;
	public long gold;
	public long mana;
	public long manaCap;
	public long skill2Cost;
	public long skill1Cost;
	public long skill0Cost;
	public long pendingGold;
	public long pendingMana;
	private HudLayer sceneLayer;
	public RollButton leftLever;
	public ProgressBar shooter;
	public ImageSprite leftRail;
	public ImageSprite rightRail;
	public ImageSprite topBumper;
	public Texture[] fishImages;
	public BetColumn[] shields;
	public BonusItem[] skillButtons;
	public BubbleField[] boats;
	public ControlPad mainBoard;
	/**
	 * Each manual shot sets this. It is cleared by the next touch that comes at least 300 ms after
	 * lastTouchTime, and lastTouchTime is reset only at that moment.
	 */
	public boolean touchLocked;
	public NumberDisplay cannon;
	public Animal[] fishes;
	public BonusFish[] bosses;
	public long lastTouchTime = System.currentTimeMillis();
	public Bullet[] bullets;
	/**
	 * Holds the free bullets. A shot takes element 0 and removes it. initScene fills the pool with
	 * all 30 bullets, and each bullet also receives this list.
	 */
	public ArrayList bulletPool;
	/**
	 * Restored in initScene and stored under "muccuoc". It is sent as the cannon level and scales
	 * both the shot cost and the reported fish points.
	 */
	public int multiplier;
	public Label countLabel;
	public Label goldLabel;
	public Label manaLabel;
	public float touchX;
	public float touchY;
	public float lastTouchX;
	public float lastTouchY;
	/**
	 * Non-null only while a bet dialog built by ShowConfirmDialogTask exists. Both of its
	 * listeners set it back to null, so the next open rebuilds the dialog from the current gold.
	 */
	GameHelper confirmDialog = null;

	// Lets the settings listeners reach the private audio toggles.
	static void applyMusicEnabled(BanCaGame game, boolean enabled) {
		game.setMusicEnabled(enabled);
	}

	static void applySfxEnabled(BanCaGame game, boolean enabled) {
		game.setSfxEnabled(enabled);
	}

	/**
	 * The handler is installed before the request goes out, so any reply finds the listener in
	 * place.
	 */
	private void initNetwork() {
		BaseStudioActivity.client.listenerFive = new BanCaMessageHandler(this);
		BaseStudioActivity.client.send(new Packet(
		        (short) 1070));
	}

	/**
	 * This must run before the rest of initScene, which fills these arrays in place. The bullets
	 * array reaches the fish and bosses while still empty and is filled later in initScene.
	 */
	private void initArrays() {
	    int total = 0;
	    BanCaRoutes.initRoutes();
		fishImages = new Texture[] { resources.fish0Texture, resources.fish1Texture, resources.fish2Texture,
				resources.fish3Texture, resources.fish4Texture, resources.fish5Texture, resources.fish6Texture,
				resources.fish7Texture, resources.fish8Texture, resources.fish9Texture, resources.fish10Texture, resources.fish11Texture };
		shields = new BetColumn[4];
		skillButtons = new BonusItem[4];
		boats = new BubbleField[3];
		bosses = new BonusFish[5];
		bulletPool = new ArrayList();
		bullets = new Bullet[30];
		for (int i = 0; i < fishCountPerGroup.length; i++) {
			total += fishCountPerGroup[i];
		}
		fishes = new Animal[total];
	}

	private void createBackdrop() {
		backdrop = new ImageSprite(BanCaActivity.designWidth / 2, 400,
				resources.backgroundTexture, vertexBufferManager);
		backdrop.setWidth(BanCaActivity.designWidth);
		backdrop.setHeight(BanCaActivity.designWidth / 1060 * 800);
		attachChild(backdrop);
	}

	private void createLayers() {
		sceneLayer = new HudLayer();
		camera.setHud(sceneLayer);
		camera.setHud(sceneLayer);
	}

	/**
	 * Sets each of the seven effect sounds to volume 1 or 0. A sound added to resources must be
	 * added here to follow the setting.
	 */
	private void setSfxEnabled(boolean enabled) {
		float volume;
		if (enabled) {
			volume = 1.0f;
		} else {
			volume = 0.0f;
		}

		resources.bulletSound.setVolume(volume);
		resources.clickBonusSound.setVolume(volume);
		resources.stoneSound.setVolume(volume);
		resources.clickSound.setVolume(volume);
		resources.laserSound.setVolume(volume);
		resources.docSound.setVolume(volume);
		resources.bangSound.setVolume(volume);
	}

	private void setMusicEnabled(boolean enabled) {
		float volume;
		if (enabled)
			volume = 1.0f;
		else
			volume = 0.0f;
		resources.backgroundMusic.setVolume(volume);
	}

	/**
	 * Only types 3 to 5 are accepted, and type - 3 picks the table row; for example, type 4 uses
	 * row 1 of both tables. Every boss is first placed at (screenWidth/2, 0). Each boss then gets
	 * a FishMoveAction from that point, built from the scene centre minus its angle entry and from
	 * its offset entry.
	 */
	public void fireSpreadWave(byte type) {
		if (type < 3 || type > 5) {
			return;
		}
		for (int i = 0; i < bosses.length; i++) {
			bosses[i].setPosition(BanCaActivity.screenWidth / 2, 0);
		}
		for (int i = 0; i < bosses.length; i++) {
			FishMoveAction move = new FishMoveAction(this, 1,
					BanCaActivity.screenWidth / 2, 0, sceneWidth / 2.0F
							- spreadAnglesDeg[type - 3][i], spreadOffsets[type - 3][i],
					i);
			bosses[i].addEffect(move);
		}
	}

	/**
	 * Runs a FishSpawnHandler once the given delay has passed, through a DelayAction registered as
	 * an update handler.
	 */
	public void showTimedReward(long delay) {
		registerUpdateHandler(new DelayAction(delay, new FishSpawnHandler(this)));
	}

	/**
	 * Opcode 3003 carries the bet as a long, then the level as an int. sendBetOutcome uses 3005
	 * and appends the outcome int.
	 */
	public void sendBetRequest(long bet, int level) {
		Packet packet = new Packet(
		        (short) 3003);
		packet.putLong(bet);
		packet.putInt(level);
		activity.connection.send(packet);
	}

	public void sendBetOutcome(long bet, int level, int outcome) {
		Packet packet = new Packet(
		        (short) 3005);
		packet.putLong(bet);
		packet.putInt(level);
		packet.putInt(outcome);
		activity.connection.send(packet);
	}

	/**
	 * The coin sprite is attached invisible at the entity's position. A ShowSequenceAction
	 * receives both the sprite and the three effects.
	 */
	public void dropCoin(Entity coin) {
		ImageSprite coinSprite = new ImageSprite(coin.getX(), coin.getY(),
				resources.coinTexture, vertexBufferManager);
		coinSprite.setVisible(false);
		attachChild(coinSprite);
		coinSprite.addEffect(
				new ShowSequenceAction(this,
						new Effect[] {
								new ColorTint(2, 0, 1,
										EaseFunction.getInstance()),
								new AlphaEffect(8,
										1, 1), new AlphaEffect(2, 1, 0) }, coinSprite));
	}

	/**
	 * Writes the count, then a time and a scaled point value for each fish. For example, a fish
	 * worth 20 points at multiplier 50 is sent as 1000. count must not exceed animals.size(),
	 * because get(i) is called for every i below it. sendCatchFishes uses the same layout under
	 * 3050.
	 */
	public void sendSellFishes(short count, ArrayList animals) {
		
		Packet packet = new Packet(
		        (short) 3052);
		
		packet.putShort(count);
		for (int i = 0; i < count; i++) {
			packet.putLong(((Animal) animals.get(i)).time);
			packet.putInt(((Animal) animals.get(i)).points * multiplier);
		}
		activity.connection.send(packet);
	}

	@Override
	public boolean onSceneTouchEvent(unnamed.GameScene scene, TouchEvent touchEvent) {
		// Skill buttons take priority: a press while any button is triggered is consumed here and
		// neither aims nor fires. Every case clears firing, and cases 0 and 1 also send the stop
		// or auto-fire request.
		for (int i = 0; i < skillButtons.length; i++) {
			if (touchEvent.isActionDown() && skillButtons[i].triggered){
				lastTouchX = touchEvent.getX();
				lastTouchY = touchEvent.getY();
				switch (i) {
				case 0:
					firing = false;
					sendStopFire();
					break;
				case 1:
					firing = false;
					sendAutoFire();
					break;
				case 2:
					// Skill 2 spawns only when mana covers its cost. Otherwise a warning is logged
					// and the button is scaled to 1.5, untriggered and hidden.
					if (mana >= skill2Cost){
						skillButtons[2].spawnByType(lastTouchX, lastTouchY);
					}
					else{
						logInfo(activity.getString(viet.casino.bigfun.R.string.not_enought_mana));
						skillButtons[2].setScale(1.5F);
						skillButtons[2].triggered = false;
						skillButtons[2].setVisible(false);
					}
					firing = false;
					break;
				case 3:
					skillButtons[3].spawnByType(lastTouchX, lastTouchY);
					firing = false;
					break;
				}
				return true;
			}
		}
		if (System.currentTimeMillis() - lastTouchTime >= 300L) {
			touchLocked = false;
			lastTouchTime = System.currentTimeMillis();
		}
		// The cannon turns toward every touch, including moves and releases, but only an
		// action-down can fire.
		aimAngle = (float) rw.a(touchEvent.getX(),
				touchEvent.getY(), BanCaActivity.designWidth/2, 0);
		cannon.setRotation(-aimAngle);
		if(!firing && touchEvent.isActionDown() && !touchLocked){
			// A shot costs (cannon.index + 1) times the multiplier; for example, index 2 at
			// multiplier 50 needs at least 150 gold. This method only checks gold and never
			// changes it.
			if(gold >= (cannon.index+1)*multiplier){
				touchX = touchEvent.getX();
				touchY = touchEvent.getY();
				touchLocked = true;
				((Bullet)bulletPool.get(0)).setPosition(cannon.getX(), cannon.getY());
				((Bullet)bulletPool.get(0)).fire(touchX, touchY, cannon);
				bulletPool.remove(0);
				cannon.rotateTo(aimAngle);
			}
			else
				logInfo(activity.getResources().getString(viet.casino.bigfun.R.string.not_enought_gold));
		}
		return true;
	}

	@Override
	public void initScene() {
		// Help page 9 shows while its counter is at most 2. HelpCounter raises the counter each
		// time that guide is closed.
		if (PreferenceStore.getInt2(activity, "Help9") <= 2)
			showHelpPage(9);
		// Order matters here: the arrays and the HUD layer must exist before anything is attached.
		// Later objects also take earlier ones: the levers take the cannon, the bullets take the
		// fishes and bosses, and the skill buttons take the shield positions.
		initArrays();
		createLayers();
		createBackdrop();
		setSceneTouchListener(this);
		setMusicEnabled(PreferenceStore.getBoolean2(activity,
				"isMusic"));
		setSfxEnabled(PreferenceStore.getBoolean2(activity,
				"isSound"));
		rungEnabled = PreferenceStore.getBoolean2(activity,
				"isRung");
		resources.backgroundMusic.play();
		resources.backgroundMusic.setLooping(true);
		for (int i = 0; i < boats.length; i++) {
			boats[i] = new BubbleField(MathHelper.random(0,
					BanCaActivity.designWidth), MathHelper
					.random(200, 600), 1, 1, vertexBufferManager, resources.bubbleTexture, this,
					i);
			attachChild(boats[i]);
		}
		shooter = new ProgressBar(
				BanCaActivity.designWidth / 2 - 300, 725,
				resources.manaTexture, vertexBufferManager, this);
		sceneLayer.attachChild(shooter);
		topRightBumper = new ImageSprite(BanCaActivity.designWidth / 2,
				400, resources.topWaterTexture, vertexBufferManager);
		topRightBumper.setPosition(topRightBumper.getX()
				+ topRightBumper.getWidth() / 2, 800
				- topRightBumper.getHeight() / 2);
		sceneLayer.attachChild(topRightBumper);
		topLeftBumper = new ImageSprite(BanCaActivity.designWidth/2, 400,
				resources.topWaterTexture, vertexBufferManager);
		topLeftBumper.setPosition(topLeftBumper.getX() - topLeftBumper.getWidth()
				/ 2, 800 - topLeftBumper.getHeight() / 2);
		topLeftBumper.setFlippedHorizontal(true);
		sceneLayer.attachChild(topLeftBumper);
		topBumper = new ImageSprite(BanCaActivity.designWidth / 2, 0,
				resources.yetTexture, vertexBufferManager);
		topBumper.setPosition(topBumper.getX(), 800 - topBumper.getHeight()
				/ 2 - 10);
		sceneLayer.attachChild(topBumper);
		// With no gold, the multiplier is 1. On the first run ("first" unset), it is gold / 100,
		// at least 1 and at most 10,000,000; for example, 25,000 gold gives 250. Later runs reuse
		// "muccuoc" unless gold has fallen below it, in which case the multiplier becomes the gold
		// amount. Every branch except the last writes the result back.
		if (BaseStudioActivity.dialog.gold <= 0) {
			multiplier = 1;
			PreferenceStore.putInt(activity, "muccuoc", multiplier);
		} else if (!PreferenceStore.getBoolean2(activity, "first")) {
			multiplier = (int) (BaseStudioActivity.dialog.gold >= 100 ? (BaseStudioActivity.dialog.gold / 100 <= 10000000 ? BaseStudioActivity.dialog.gold / 100
					: 10000000)
					: 1);
			PreferenceStore.putInt(activity, "muccuoc", multiplier);
			PreferenceStore.putBoolean(activity, "first", true);

		} else if (BaseStudioActivity.dialog.gold < PreferenceStore.getInt2(
				activity, "muccuoc"))
		{
			multiplier = (int) (BaseStudioActivity.dialog.gold);
			PreferenceStore.putInt(activity, "muccuoc", multiplier);
		} else {
			multiplier = PreferenceStore
					.getInt2(activity, "muccuoc");
		}
		countLabel = new Label(sceneWidth / 2.0F + 350, sceneHeight - 50,
				resources.font, "x " + multiplier, 10,
				vertexBufferManager);
		sceneLayer.registerTouchArea(countLabel);
		sceneLayer.attachChild(countLabel);
		gold = BaseStudioActivity.dialog.gold;
		goldLabel = new Label(sceneWidth / 2.0F - 350, sceneHeight - 50,
				resources.font, gold + " $", 20, vertexBufferManager);
		sceneLayer.attachChild(goldLabel);
		manaLabel = new Label(goldLabel.getX(), goldLabel.getY() - 55,
				resources.font, mana + "/" + manaCap, 20, vertexBufferManager);
		manaLabel.setColor(ColorPalette.HIGHLIGHT);
		sceneLayer.attachChild(manaLabel);
		// Bosses and fish start at twice and five times the screen size, which keeps them out of
		// view until they are moved.
		for (int i = 0; i < bosses.length; i++) {
			bosses[i] = new BonusFish(sceneWidth * 2, sceneHeight * 2,
					resources.seaTexture, vertexBufferManager, bullets, this, 0);
			attachChild(bosses[i]);
		}
		int animalIndex = 0;
		// Fills fishes group by group: index 0 is the single group-0 fish, indices 1 to 10 are
		// group 1, 11 to 20 are group 2, and so on.
		for (int kind = 0; kind < fishCountPerGroup.length; kind++) {

			for (int j = 0; j < fishCountPerGroup[kind]; j++) {
				fishes[animalIndex] = new Animal(
						BanCaActivity.screenWidth * 5,
						BanCaActivity.screenHeight * 5, fishImages[kind],
						vertexBufferManager, kind, bullets, this, animalIndex);
				attachChild(fishes[animalIndex]);
				animalIndex++;
			}
		}
		bottomRightBumper = new ImageSprite(BanCaActivity.designWidth / 2, 400,
				resources.bottomWaterTexture, vertexBufferManager);
		bottomRightBumper.setPosition(
				bottomRightBumper.getX() + bottomRightBumper.getWidth() / 2, 0
						+ bottomRightBumper.getHeight() / 2);
		attachChild(bottomRightBumper);
		bottomLeftBumper = new ImageSprite(BanCaActivity.designWidth / 2,
				400, resources.bottomWaterTexture, vertexBufferManager);
		bottomLeftBumper.setPosition(
				bottomLeftBumper.getX() - bottomLeftBumper.getWidth() / 2, 0
						+ bottomLeftBumper.getHeight() / 2);
		bottomLeftBumper.setFlippedHorizontal(true);
		attachChild(bottomLeftBumper);
		leftRail = new ImageSprite(BanCaActivity.designWidth / 2, 0,
				resources.bottomFishTexture, vertexBufferManager);
		leftRail.setPosition(leftRail.getX() + 150,
				leftRail.getHeight() / 2);
		attachChild(leftRail);
		rightRail = new ImageSprite(BanCaActivity.designWidth / 2, 0,
				resources.bottomFishTexture, vertexBufferManager);
		rightRail.setPosition(rightRail.getX() - 150,
				rightRail.getHeight() / 2);
		rightRail.setFlippedHorizontal(true);
		attachChild(rightRail);
		cannon = new NumberDisplay(BanCaActivity.designWidth / 2, 0,
				resources.bigSungTexture, vertexBufferManager, resources.smallSungTexture, this);
		rightLever = new PlayButton(BanCaActivity.designWidth / 2, 0,
				resources.plusButtonTexture, vertexBufferManager, cannon, resources);
		rightLever.setPosition(BanCaActivity.designWidth / 2 + 115,
				leftRail.getY());
		rightLever.setRotation(80);
		registerTouchArea(rightLever);
		attachChild(rightLever);
		leftLever = new RollButton(BanCaActivity.designWidth / 2, 0,
				resources.minusButtonTexture, vertexBufferManager, cannon, resources);
		leftLever.setPosition(BanCaActivity.designWidth / 2 - 115,
				rightRail.getY());
		leftLever.setRotation(-80);
		registerTouchArea(leftLever);
		attachChild(leftLever);
		// All 30 bullets start parked off screen and in bulletPool, so every bullet begins free.
		for (int i = 0; i < bullets.length; i++) {
			bullets[i] = new Bullet(
					BanCaActivity.designWidth * 200,
					160000.0F, 1, 1,
					vertexBufferManager, resources.smallDanTexture, resources.bigDanTexture, this,
					bulletPool, fishes, bosses, i);
			attachChild(bullets[i]);
			bulletPool.add(bullets[i]);
		}
		attachChild(cannon);
		for (int i = 0; i < shields.length; i++) {
			shields[i] = new BetColumn(0, 0, resources.pauseTexture,
					vertexBufferManager, i, resources.bonusItemTexture, this, resources,
					fishes);
			attachChild(shields[i]);
		}
		for (int i = 0; i < skillButtons.length; i++) {
			// Each skill button sits on the shield with the same index, so skillButtons cannot be
			// longer than shields.
			skillButtons[i] = new BonusItem(shields[i].getX(),
					shields[i].getY(), resources.bonusItemTexture,
					vertexBufferManager, i, resources, this, fishes);
			attachChild(skillButtons[i]);
			registerTouchArea(skillButtons[i]);
		}
		mainBoard = new BanCaButtonHandler(this, this,
				sceneWidth, sceneHeight, resources.rankButtonTexture, resources.settingButtonTexture,
				resources.backButtonTexture, resources.chatButtonTexture, resources.betButtonTexture, vertexBufferManager);
		mainBoard.listener = new ConfirmDialogOpener(this);
		// Networking starts only once every object the handler may touch exists. The restored
		// multiplier is then sent as the cannon level.
		initNetwork();
		sendCannonLevel(multiplier);
	}

	public void sendAutoFire() {
		Packet packet = new Packet(
		        (short) 3054);
		activity.connection.send(packet);
	}

	public void sendStopFire() {
		Packet packet = new Packet(
		        (short) 3056);
		activity.connection.send(packet);
	}

	/**
	 * Buttons 0 to 2 show only when mana covers their skill cost, and button 3 needs mana to reach
	 * manaCap. For example, mana 40 with skill0Cost 50 hides button 0.
	 */
	public void refreshSkillLocks(){
		if(mana < skill0Cost)
			skillButtons[0].setVisible(false);
		else skillButtons[0].setVisible(true);
		if (mana < skill1Cost) 
			skillButtons[1].setVisible(false);
		else skillButtons[1].setVisible(true);
		if (mana < skill2Cost) 
			skillButtons[2].setVisible(false);
		else skillButtons[2].setVisible(true);
		if (mana < manaCap) 
			skillButtons[3].setVisible(false);
		else skillButtons[3].setVisible(true);
	}
	
	/**
	 * Runs an ExitTableRunnable on the UI thread. Pad button 0 calls this.
	 */
	public void showShop() {
		activity.runOnUiThread(new ExitTableRunnable(this));
	}
	
	public void sendCatchFishes(short fishCount, ArrayList fishList) {
		Packet packet = new Packet(
		        (short) 3050);
		packet.putShort(fishCount);
		for (int i = 0; i < fishCount; i++) {
			packet.putLong(((Animal) fishList.get(i)).time);
			packet.putInt(((Animal) fishList.get(i)).points * multiplier);
		}
		activity.connection.send(packet);
	}
	
	/**
	 * Android dialogs must be built on the UI thread, hence the hop through HelpLauncher.
	 */
	public void showHelpPage(final int page) {
		activity.runOnUiThread(
				new HelpLauncher(this, page)
		);
	}

	/**
	 * Opcode 3000 carries the level as one int. It is sent at the end of initScene and whenever
	 * the bet dialog is accepted.
	 */
	public void sendCannonLevel(final int cannonLevel) {
		Packet packet = new Packet((short) 3000);
		packet.putInt(cannonLevel);
		activity.connection.send(packet);
	}
}
