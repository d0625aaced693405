/*
 * This sets up the Tai Xiu table with background, tray and three dice, and adds the bowl last so
 * it is drawn over them. Its package-private fields are roll state shared with TaiXiuDragSprite,
 * TaiXiuRollCallback and TaiXiuClearTask. The drag sprite sets canRoll, lastX and lastY, and the
 * callback runs chooseRollFaces when allowed. H calls b on the ru object and hands sprite cleanup
 * to TaiXiuClearTask on the engine. chooseRollFaces gives each die independent random values, and
 * spreadDice then scatters them near the centre.
 */
package richard.gamestudio.team.son.offline.taixiu;

import richard.gamestudio.team.son.GameUtils;

import unnamed.fl;
import unnamed.fv;
import unnamed.fw;
import unnamed.Scene;
import unnamed.gc;
import unnamed.gj;
import unnamed.ij;
import unnamed.ru;

public class TaiXiuScene extends Scene implements fv {

    public final int LAYER_ORDER = 2;
    public final int MIN_DICE_GAP = 80;
    /**
     * The product is 10,000,000, which is within int range.
     */
    public final int IDLE_TIMEOUT_MS = 10000 * 1000;
    public final int CHECK_CODE = 1646286396;
    public final float DICE_FRICTION = 0.74F;
    public final float DICE_RESTITUTION = 0.9F;
    public final float DICE_DENSITY = 0.74F;
    public final float DICE_ANGULAR_DAMPING = 0.8F;
    /**
     * This selects the branch in chooseRollFaces, and onSceneTouchEvent sets it back to 0.
     */
    int rollMode = 0;
    int rollCount = 0;
    int tapCount = 0;
    /*Mảng mặt*/
    final int modeOneFaces[] = {0, 2, 4};
    final int modeTwoFaces[] = {1, 3};

    // References.
    private ActivityTaiXiuOffline activity;
    public int sceneWidth, sceneHeight;
    // Game.
    boolean canRoll, rolling, resultApplied;
    int idleFrames;
    boolean locked; //zz Khi bật thì lắc máy không xóc
    long lastRollTime;
    gj bowlSprite, trayBoard;

    gc[] diceSprites;
    private ru timerHandler;
    float lastX, lastY;

    public TaiXiuScene(ActivityTaiXiuOffline activity){
        super();
        this.activity = activity;
        this.sceneWidth=activity.sceneWidth;
        this.sceneHeight=activity.sceneHeight;
        this.canRoll = true;
        this.idleFrames = 0;
        this.locked = false;
        // background
        final gj background = new gj(this.sceneWidth/2, this.sceneHeight/2,
                activity.backgroundTexture, activity.bufferObjectManager);
        // The background height is three quarters of the width, so 1066 wide gives 799.5.
        background.c(sceneWidth, sceneWidth*240f/320);
        this.d(background);
        this.lastRollTime = System.currentTimeMillis();
        // Bát và đĩa
        this.bowlSprite = new TaiXiuDragSprite(this, sceneWidth/2, sceneHeight/2,
                activity.batTexture, activity.bufferObjectManager);
        this.trayBoard = new gj(sceneWidth/2, sceneHeight/2,
                this.activity.trayTexture, this.activity.bufferObjectManager);
        this.d(this.trayBoard);
        this.diceSprites = new gc[3];
        for (int i = 0; i < this.diceSprites.length; i++) {
            final gc diceSprite = new gc(0, 0,
                    this.activity.diceTexture, this.activity.bufferObjectManager);
            diceSprite.c(0);
            this.diceSprites[i] = diceSprite;
            diceSprite.c(0);
            diceSprite.m(0.48f);
            this.d(diceSprite);
        }
        // The dice get their first layout during construction, before the bowl is attached over
        // them.
        this.chooseRollFaces();
        // Bát được gắn sau cùng để che xúc xắc
        this.d(this.bowlSprite);
        this.a((fw) this.bowlSprite);
        this.a((fv) this);
        // Lắc máy để xóc
        this.timerHandler = new ru(activity);
        this.timerHandler.a(new TaiXiuRollCallback(this, activity));
        // lastX and lastY start from the bowl's h and i, and the bowl was created at the scene
        // centre.
        this.lastX = this.bowlSprite.h();
        this.lastY = this.bowlSprite.i();
        this.resetBowlColors();
    }

    final void chooseRollFaces() {
        final int roll;
        // Mode 0 draws roll from randomInt(0, 4), while the array branches index with length - 1
        // as the upper bound.
        if (this.rollMode == 0) {
            roll = GameUtils.randomInt(0, 4);
            this.spinDice(roll);
        }
        else {
            if (this.rollMode == 1) {// FIRST mode
                roll = this.modeOneFaces[GameUtils.randomInt(0, this.modeOneFaces.length - 1)];
                this.spinDice(roll);
            } else {// SECOND mode
                roll = this.modeTwoFaces[GameUtils.randomInt(0, this.modeTwoFaces.length - 1)];
                this.spinDice(roll);
            }
        }
    }

    // Đặt lại vị trí xúc xắc đến khi các viên cách nhau đủ xa
    private void spreadDice() {
        float distance01 = 0;
        float distance12 = 0;
        float distance20 = 0;
        // The loop stops only when every pair is at least 70 apart, while each pass scatters dice
        // within MIN_DICE_GAP (80) of the centre. Starting at 0 forces at least one pass, and
        // nothing caps the number of passes.
        while ((Math.abs(distance01) < 70 || Math.abs(distance20) < 70 || Math.abs(distance12) < 70)) {
            for (int i = 0; i < this.diceSprites.length; i++) {
                this.diceSprites[i].b(this.sceneWidth / 2 + GameUtils.randomInt(-MIN_DICE_GAP, MIN_DICE_GAP), this.sceneHeight/2 + GameUtils.randomInt(-MIN_DICE_GAP, MIN_DICE_GAP));
            }
            distance01 = GameUtils.distance(this.diceSprites[0], this.diceSprites[1]);
            distance12 = GameUtils.distance(this.diceSprites[1], this.diceSprites[2]);
            distance20 = GameUtils.distance(this.diceSprites[2], this.diceSprites[0]);
        }

    }

    private void spinDice(final int face) {
        /*Chọn mặt bất kỳ */
        for (int i = 0; i < this.diceSprites.length; i++) {
            final gc diceSprite = this.diceSprites[i];
            // Each die gets its own randomInt(0, 5) for c and randomInt(0, 360) for h, so the
            // three dice are drawn independently.
            diceSprite.c(GameUtils.randomInt(0, 5));
            diceSprite.h(GameUtils.randomInt(0, 360));
        }
        this.spreadDice();
    }
    @Override
    public void H() {
        super.H();
        // This calls b on the ru object and z on the bowl, then queues TaiXiuClearTask so the
        // sprite fields are reset and nulled when the engine runs it.
        this.timerHandler.b();
        this.bowlSprite.z();
        this.activity.engine.a(new TaiXiuClearTask(this));
    }
    @Override
    public boolean onSceneTouchEvent(unnamed.GameScene pbauCuaScene, unnamed.TouchEvent pbauCuaSceneTouchEvent) {
        // Chạm vào màn hình: đặt bát về giữa
        if (!pbauCuaSceneTouchEvent.f()) return false;
        // This is reached only for touch-down. It re-enables rolling, puts the bowl back at the
        // centre of the activity's scene size, and syncs lastX and lastY.
        this.canRoll = true;
        this.bowlSprite.b(this.activity.sceneWidth / 2, this.activity.sceneHeight / 2);
        this.lastX = this.bowlSprite.h();
        this.lastY = this.bowlSprite.i();
        // This resets to the full-range mode 0.
        this.rollMode = 0;
        return true;
    }

    /**
     * bowlSprite and trayBoard must be non-null here, so this must not run after TaiXiuClearTask.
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
