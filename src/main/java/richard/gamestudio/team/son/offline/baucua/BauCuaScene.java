/*
 * This builds the Bau Cua table in draw order: background, tray, three dice, then the bowl so it
 * covers the dice. BauCuaDragSprite, BauCuaRollCallback and BauCuaClearTask read and write this
 * scene's package-private fields, so canRoll, rolling, resultApplied, tapCount, lastX and lastY
 * form shared roll state. A roll runs chooseRollFaces, which gives every die new random values,
 * and spreadDice then lays the dice out apart from each other. H calls b on the ru object and
 * defers nulling the sprites to BauCuaClearTask.
 */
package richard.gamestudio.team.son.offline.baucua;

import richard.gamestudio.team.son.GameUtils;

import unnamed.fl;
import unnamed.fv;
import unnamed.fw;
import unnamed.Scene;
import unnamed.gc;
import unnamed.gj;
import unnamed.ij;
import unnamed.ru;

public class BauCuaScene extends Scene implements fv {

    public final int LAYER_ORDER = 2;
    /**
     * Khoảng cách tối thiểu xúc xắc.
     */
    public final int MIN_DICE_GAP = 80;
    /**
     * This evaluates to 10,000,000, which still fits in an int.
     */
    public final int IDLE_TIMEOUT_MS = 10000 * 1000;
    public final int CHECK_CODE = 1646286396;
    public final float DICE_FRICTION = 0.74F;
    public final float DICE_RESTITUTION = 0.9F;
    public final float DICE_DENSITY = 0.74F;
    public final float DICE_ANGULAR_DAMPING = 0.8F;
    /**
     * Mode 0 draws from randomInt(0, 4), mode 1 from modeOneFaces, and any other value from
     * modeTwoFaces. A scene touch-down sets it back to 0.
     */
    int rollMode = 0;
    int rollCount = 0;
    int tapCount = 0;
    final int modeOneFaces[];
    final int modeTwoFaces[];

    // References.
    private ActivityBauCuaOffline activity;
    public int sceneWidth, sceneHeight;
    // Game.
    boolean canRoll, rolling, resultApplied;
    int idleFrames;
    boolean locked; //zz Khi bật thì lắc máy không xóc
    long lastRollTime;
    gj bowlSprite, trayBoard;

    gc[] diceSprites;
    private ru timerHandler;
    /**
     * This holds the last known bowl position, written by the drag sprite and onSceneTouchEvent
     * and read by the drag sprite's centre check.
     */
    float lastX, lastY;

    public BauCuaScene(ActivityBauCuaOffline activity) {
        super();
        {
            final int faces[] = new int[3];
            faces[0] = 0;
            faces[1] = 2;
            faces[2] = 4;
            modeOneFaces = faces;
        }
        {
            final int faces[] = new int[2];
            faces[0] = 1;
            faces[1] = 3;
            modeTwoFaces = faces;
        }
        this.activity = activity;
        this.sceneWidth = activity.sceneWidth;
        this.sceneHeight = activity.sceneHeight;
        this.canRoll = true;
        this.idleFrames = 0;
        this.locked = false;
        // background
        final gj background = new gj(this.sceneWidth / 2, this.sceneHeight / 2, activity.backgroundTexture, activity.bufferObjectManager);
        // The height is the width times 240/320, so 853 wide gives 639.75, which keeps a 4:3 ratio
        // regardless of the 480 scene height.
        background.c(this.sceneWidth, this.sceneWidth*240f/320);
        this.d(background);
        this.lastRollTime = System.currentTimeMillis();
        // Bát và đĩa
        this.bowlSprite = new BauCuaDragSprite(this, sceneWidth/2, sceneHeight/2, activity.batTexture, activity.bufferObjectManager);
        this.trayBoard = new gj(sceneWidth/2, sceneHeight/2, this.activity.trayTexture, this.activity.bufferObjectManager);
        this.d(this.trayBoard);
        this.diceSprites = new gc[3];
        for (int i = 0; i < this.diceSprites.length; i++) {
            final gc diceSprite = new gc(0, 0, this.activity.diceTexture, this.activity.bufferObjectManager);
            diceSprite.c(0);
            this.diceSprites[i] = diceSprite;
            diceSprite.c(0);
            diceSprite.m(0.48f);
            this.d(diceSprite);
        }
        this.chooseRollFaces();
        // Bát được gắn sau cùng để che xúc xắc
        this.d(this.bowlSprite);
        this.a((fw) this.bowlSprite);
        this.a((fv) this);
        // Lắc máy để xóc
        this.timerHandler = new ru(activity);
        this.timerHandler.a(new BauCuaRollCallback(this, activity));
        this.lastX = this.bowlSprite.h();
        this.lastY = this.bowlSprite.i();
        this.resetBowlColors();
    }

    final void chooseRollFaces() {
        if (this.rollMode == 0) {
            spinDice(GameUtils.randomInt(0, 4));
        }
        else {
            if (this.rollMode == 1) {// FIRST mode // (0 2 4)
                spinDice(this.modeOneFaces[GameUtils.randomInt(0, this.modeOneFaces.length - 1)]);
            }
            else {// SECOND mode // (1, 3)
                spinDice(this.modeTwoFaces[GameUtils.randomInt(0, this.modeTwoFaces.length - 1)]);
            }
        }
    }

    // Đặt lại vị trí xúc xắc đến khi các viên cách nhau đủ xa
    private void spreadDice() {
        float distance01 = 0;
        float distance12 = 0;
        float distance20 = 0;
        // This repeats until all three pairs are at least MIN_DICE_GAP apart. The zero starting
        // distances force one pass, and nothing caps the number of passes.
        while ((Math.abs(distance01) < MIN_DICE_GAP || Math.abs(distance20) < MIN_DICE_GAP || Math.abs(distance12) < MIN_DICE_GAP)) {
            for (int i = 0; i < this.diceSprites.length; i++) {
                // Each die gets a fresh x and y within ±80 of the centre, which is 426,240 for an
                // 853-wide scene.
                this.diceSprites[i].b(this.sceneWidth / 2 + GameUtils.randomInt(-MIN_DICE_GAP, MIN_DICE_GAP), sceneHeight/2 + GameUtils.randomInt(-MIN_DICE_GAP, MIN_DICE_GAP));
            }
            distance01 = GameUtils.distance(this.diceSprites[0], this.diceSprites[1]);
            distance12 = GameUtils.distance(this.diceSprites[1], this.diceSprites[2]);
            distance20 = GameUtils.distance(this.diceSprites[2], this.diceSprites[0]);
        }

    }

    private void spinDice(final int face) {
        // Chọn mặt và góc xoay ngẫu nhiên cho từng viên
        for (int i = 0; i < this.diceSprites.length; i++) {
            final gc diceSprite = this.diceSprites[i];
            // The value for c is randomInt(0, 5) times 3, so a draw of 4 gives 12 and only
            // multiples of 3 are produced.
            diceSprite.c(GameUtils.randomInt(0, 5) * (2 + 1));
            diceSprite.h(GameUtils.randomInt(0, 360));
        }
        this.spreadDice();
    }

    @Override
    public void H() {
        super.H();
        this.timerHandler.b();
        this.bowlSprite.z();
        this.activity.engine.a(new BauCuaClearTask(this));
    }

    @Override
    public boolean onSceneTouchEvent(unnamed.GameScene pbauCuaScene, unnamed.TouchEvent pbauCuaSceneTouchEvent) {
        // Chạm vào màn hình: đặt bát về giữa
        if (!pbauCuaSceneTouchEvent.f()) return false;
        // A touch-down re-enables rolling, recentres the bowl using the activity's size, and syncs
        // lastX and lastY so the drag sprite's centre check also passes. Other actions return
        // false.
        this.canRoll = true;
        this.bowlSprite.b(this.activity.sceneWidth / 2, this.activity.sceneHeight / 2);
        this.lastX = this.bowlSprite.h();
        this.lastY = this.bowlSprite.i();
        // This returns to mode 0, the full 0 to 4 range in chooseRollFaces.
        this.rollMode = 0;
        return true;
    }

    /**
     * This runs on construction and on every accepted roll, and it needs bowlSprite and trayBoard
     * not yet nulled by BauCuaClearTask.
     */
    public void resetBowlColors() {
        this.bowlSprite.a(new fl(0.2f, 0.9f, 0.74f));
        this.trayBoard.a(new fl(0.2f, 0.8f, 0.74f));
    }

    @Override
    protected void u(final float pSecondsElapsed) {
        super.u(pSecondsElapsed);
    }
}
