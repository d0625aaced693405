/*
 * Runs the client side of a two-seat falling-block battle table. It loads textures, sounds and
 * music, builds the scene, turns numbered server packets into board, gauge and hero updates, and
 * sends player commands back as small packets. Left-seat objects (the my* fields, leftTable) and
 * right-seat objects (the opponent* fields, rightTable) are kept as parallel sets, and most
 * packets carry a boolean choosing the left set when true. tableInfo.level 8 marks a running
 * round: onRefreshNeeded sets it and builds the heroes, and resetGame puts it back to 1. Every
 * packet reader consumes fields in a fixed order, so one skipped or extra read shifts every later
 * value.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.engine.StudioUtils;
import richard.gamestudio.team.son.AssetUtils;
import richard.gamestudio.team.son.ScaledText;
import richard.gamestudio.team.son.Seat;
import richard.gamestudio.team.son.TableInfo;
import richard.gamestudio.team.son.TextureFactory;
import richard.gamestudio.team.son.bacayga.TestBaseActivity;

import unnamed.ActorBase;
import unnamed.ColorPalette;
import unnamed.Drawable;
import unnamed.EffectSequence;
import unnamed.FinishFlag;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.LinearTween;
import unnamed.MusicLoader;
import unnamed.MusicTrack;
import unnamed.PlayerInfo;
import unnamed.SoundClip;
import unnamed.SoundFactory;
import unnamed.Texture;

/**
 * Inherits the engine, scene layers, connection, seat lists and tableInfo from TestBaseActivity.
 * The base calls the overridden hooks here (createSprites, initScene, loadSounds and the packet
 * callbacks), and those hooks fill and use the fields below.
 */
public class XepHinhChienDau_Activity extends TestBaseActivity
{
    /**
     * Text that sits at the same spot as unlockButton. It is hidden at creation and hidden again
     * after a successful purchase reply (command 1536).
     */
    public Label unlockLabel;

    /**
     * Starts out showing heroNames at the selector's index. applyRoundState shows it only outside
     * a round.
     */
    public Label musicStatusLabel;

    /**
     * Full-size image at screen center. It is hidden at creation and hidden again once a purchase
     * succeeds.
     */
    public ActorBase characterShopButton;

    public SoundClip kayleAttack1Sound;

    public SoundClip kayleAttack2Sound;

    public SoundClip ezrealPickSound;

    public SoundClip ezrealAttack0Sound;

    public SoundClip ezrealAttack1Sound;

    public SoundClip ezrealAttack2Sound;

    public SoundClip jinxPickSound;

    public SoundClip jinxAttack0Sound;

    public SoundClip jinxAttack1Sound;

    public SoundClip jinxAttack2Sound;

    public SoundClip jinxAttack22Sound;

    public SoundClip kogmawPickSound;

    public SoundClip kogmawAttack0Sound;

    public SoundClip kogmawAttack1Sound;

    public SoundClip kogmawAttack2Sound;

    /**
     * One of four tracks that playMusicTrack switches between. loadSounds sets each track's volume
     * to 1 or 0 from the "isMusic" preference.
     */
    public MusicTrack firstGameMusic;

    public MusicTrack midGameMusic;

    public MusicTrack lastGameMusic;

    public MusicTrack finishGameMusic;

    /**
     * Full-screen black layer at 0.8 alpha. initScene adds it hidden, and onRefreshNeeded hides it
     * again when a round starts.
     */
    public FinishFlag overlay;

    /**
     * Mana threshold sent by command 1510. Wherever mana is compared with it, mana at or above it
     * paints actionHint white and mana below it paints the hint gray.
     */
    private byte minDamage;

    /**
     * Second of the four bytes read from command 1510.
     */
    private byte minHealing;

    public ImageSprite unlockButton;

    /**
     * Cleared by createSprites and by f(); f() also mutes the master volume.
     */
    public boolean isRunning;

    public boolean isConnected;

    public boolean isDialogOpen;

    public boolean unlockDialogShown;

    public SoundClip startGameSound;

    public SoundClip clickSound;

    public SoundClip readySound;

    public SoundClip victorySound;

    public SoundClip defeatSound;

    public SoundClip dropSound;

    public SoundClip moveSound;

    public SoundClip rotateSound;

    public SoundClip eatSound;

    public SoundClip ahriPickSound;

    public SoundClip ahriAttack0Sound;

    public SoundClip ahriAttack1Sound;

    public SoundClip ahriAttack2Sound;

    public SoundClip luxPickSound;

    public SoundClip luxAttack0Sound;

    public SoundClip luxAttack1Sound;

    public SoundClip luxAttack2Sound;

    public SoundClip yasuoPickSound;

    public SoundClip yasuoAttack0Sound;

    public SoundClip yasuoAttack1Sound;

    public SoundClip yasuoAttack2Sound;

    public SoundClip kaylePickSound;

    public SoundClip kayleAttack0Sound;

    private Texture yasuoSkill1Texture;

    private Texture kayleSkill1Texture;

    private Texture ahriCauTexture;

    private Texture ahriHonTexture;

    private Texture ezrealSkill1Texture;

    private Texture ezrealSkill2Texture;

    private Texture jinxSkill2aTexture;

    private Texture jinxSkill1Texture;

    private Texture kogmawSkill2aTexture;

    private Texture kogmawSkill2bTexture;

    private Texture extraTextureA;

    private Texture extraTextureB;

    private Texture set1Texture;

    private Texture set2Texture;

    private Texture hpTexture;

    private Texture extraTexture;

    private Texture manaTexture;

    private Texture loseTexture;

    private Texture winTexture1;

    private Texture winTexture2;

    private Texture addSkillTexture;

    private Texture joyTexture;

    /**
     * Holds seven Texture[4] arrays in hero-index order, built by createSprites. The whole list is
     * passed to every Fighter that createCharacters builds.
     */
    private ArrayList heroSpriteSets;

    /**
     * Left hero slot, constructed as a TankUnlockSlot in initScene. applyRoundStart binds or
     * clears it, and onSeatLeft and onPlayerUpdated find it by the bound hero's sessionId.
     */
    HeroSlot leftTable;

    HeroSlot rightTable;

    /**
     * Left-seat board. Every packet whose side boolean is true writes here, and createCharacters
     * reads its side to choose the left hero.
     */
    private BattleBoard myBoard;

    private byte maxHealing;

    private byte maxDamage;

    /**
     * Set by applyRoundStart from whether the local session holds a seat. When both seats are
     * filled, the right-seat assignment runs last and is the value that stays.
     */
    boolean isMyTurn;

    /**
     * Loaded from the "HUD_CONTROL" preference in initScene. It picks which of the two branches of
     * layoutSprites positions the mode buttons.
     */
    boolean isHudControl;

    private ScaledText betLabel;

    private ScaledText tableLabel;

    private TextureFactory textureFactory;

    private Texture backgroundTexture;

    private Texture characterSheetTexture;

    private Texture avatarTexture;

    private Texture characterImageTexture;

    private Texture characterShopTexture;

    private Texture unlockTexture;

    private Texture armorTexture;

    private Texture attackTexture;

    private Texture inviteTexture;

    private Texture luxSkill2aTexture;

    private Texture luxSkill2bTexture;

    private Texture luxSkill1Texture;

    private Texture yasuoSkill2bTexture;

    /**
     * Thirty-two regions indexed by the texture-factory id passed to createRegion in
     * createSprites. Boards, panels and buttons take entries by index, so those ids must stay
     * aligned with the loaded xml.
     */
    public Texture[] textures;

    private BattleScreen opponentAvatar;

    private unnamed.fp resultPanel;

    private unnamed.gj winEffectA;

    private unnamed.gj winEffectB;

    private unnamed.gj winEffectC;

    /**
     * Scale applied to the three mode buttons: 1.0 in HUD mode and 1.25 otherwise, as written by
     * layoutSprites.
     */
    float scale;

    private boolean isMusicOn;

    private boolean isSoundOn;

    private BattleBoard opponentBoard;

    private ImageSprite backgroundSprite;

    /**
     * Center hero picker. Its index chooses the heroNames label, decides which heroOwned entry a
     * purchase marks, and blocks sendChatToggle when it is 7 or more.
     */
    SlotPicker tablePlayerSelector;

    private unnamed.gj firstModeButton;

    private unnamed.gj secondModeButton;

    private unnamed.gj thirdModeButton;

    private unnamed.gj fourthModeButton;

    /**
     * Shows the left seat's upcoming pieces. readPlayerState and applyBoardSync fill it with the
     * same array they give the board.
     */
    private SlotBoard myHandPanel;

    private SlotBoard opponentHandPanel;

    /**
     * Left-seat Fighter assigned by createCharacters. Round packets call setState,
     * showFloatingText and the effect methods on it.
     */
    Fighter myHero;

    Fighter opponentHero;

    private ImageSprite leftCorner;

    private ImageSprite rightCorner;

    private ImageSprite myStatusPanel;

    private ImageSprite opponentStatusPanel;

    private ImageSprite myFrame;

    private ImageSprite opponentFrame;

    /**
     * Touchable hint built in initScene. Its color turns white or gray by comparing mana with
     * minDamage, and applyRoundState moves it between two positions.
     */
    ActorBase actionHint;

    private ActorBase musicToggle;

    /**
     * Filled with the left seat's hp value, not gold, by readPlayerState and the hp-changing
     * actions.
     */
    private ValueGauge myGoldBar;

    private ValueGauge opponentGoldBar;

    /**
     * Filled with twice the left seat's shield in most paths. Action 2 in applyRoundResult and
     * action 4 in applyAction set it to the shield value unscaled.
     */
    private ValueGauge myHealthBar;

    private ValueGauge opponentHealthBar;

    /**
     * Hidden at creation. applyAction and applyRoundResult write a mana number into it.
     */
    private Label totalGoldLabel;

    /**
     * Most recent "+prize" digit strip from showGoldChange. Each call replaces the reference with
     * a new strip.
     */
    FinishFlag floatingLabel;

    private BattleScreen myAvatar;

    public Texture bloodEffectTexture;

    public Texture shieldEffectTexture;

    public Texture fireEffectTexture;

    /**
     * One entry per hero index: 1 when owned and 0 otherwise. Command 1534 rebuilds all entries
     * from a bitmask, and a successful 1536 sets the selector's entry to 1.
     */
    public int[] heroOwned;

    /**
     * Filled by command 1510 from the odd positions of its 14-long table. The array is replaced on
     * every 1510.
     */
    public long[] heroPrices;

    private final byte defaultByte = 32;

    /**
     * Equals the 5.0 duration passed literally to showFloatingText and showCharge.
     */
    private final float popupDuration = 5.0F;

    /**
     * Equals the preference key that initScene reads literally.
     */
    private final String hudControlKey = "HUD_CONTROL";

    /**
     * Mid-gray color for actionHint whenever mana is below minDamage.
     */
    private final ColorPalette grayColor;

    /**
     * Board height in rows. With columnCount 6, every full grid in a packet is 12 × 6 = 72 bytes
     * in row-major order.
     */
    private final int rowCount;

    private final int columnCount;

    private final int optionA;

    private final int optionB;

    private final int optionC;

    private final int optionD;

    /**
     * One bit per hero index. Command 1534 tests ownership with (mask & owned) == mask, and
     * command 1510 overwrites the masks with values from the server.
     */
    public long[] heroMasks;

    /**
     * Seven labels in hero-index order. initScene uses them for the text under the selector.
     */
    public String[] heroNames;

    /**
     * Sets only the final constants and the two hero arrays. Every scene object is created later
     * by createSprites and initScene.
     */
    public XepHinhChienDau_Activity()
    {
        this.grayColor = new ColorPalette(0.5F, 0.5F, 0.5F);
        this.rowCount = 12;
        this.columnCount = 6;
        this.optionA = 0;
        this.optionB = 1;
        this.optionC = 2;
        this.optionD = 3;
        // The default masks are single bits 1 through 7, so hero index i tests bit i+1. For
        // example, 8L is bit 3, for index 2.
        this.heroMasks = new long[] { 2L, 4L, 8L, 16L, 32L, 64L, 128L };
        this.heroNames = new String[] { "AHRI", "LUX", "YASUO", "KAYLE", "EZREAL", "JINX", "KOG'MAW" };
    }

    /**
     * Adds 100 FallingBlock instances of size 2×2 to physicsWorld. Nothing else in the class keeps
     * a reference to them.
     */
    private void addParticles()
    {
        for (int index = 0; index < 100; ++index)
        {
            FallingBlock block = new FallingBlock(2.0F, 2.0F, this.scene);
            this.physicsWorld.attachChild(block);
        }
    }

    private void addInfoLabels()
    {
        // Left background for the info labels, at one sixth of the screen width. Its y is fixed
        // later, after the labels have been placed.
        ImageSprite leftInfoBack = new ImageSprite((float)(this.screenWidth / 6), 0.0F, this.textures[6], this.scene);
        this.physicsWorld.attachChild(leftInfoBack);
        ImageSprite rightInfoBack = new ImageSprite((float)(this.screenWidth * 5 / 6), 0.0F, this.textures[6], this.scene);
        this.physicsWorld.attachChild(rightInfoBack);
        this.betLabel = new ScaledText((float)(this.screenWidth / 6), 0.0F, this.statusText, "BET: 0", 20, this.scene);
        // Moves each label down by its own height, so its position depends on the font's rendered
        // size and not on a fixed pixel value.
        this.betLabel.setY(this.betLabel.getHeight());
        this.physicsWorld.attachChild(this.betLabel);
        this.tableLabel = new ScaledText((float)(this.screenWidth * 5 / 6), 0.0F, this.statusText, "TABLE ID: 0", 20, this.scene);
        this.tableLabel.setY(this.tableLabel.getHeight());
        this.physicsWorld.attachChild(this.tableLabel);
        this.tableLabel.setScale(1.0F);
        this.betLabel.setScale(1.0F);
        // Both backgrounds take the table label's final y, so they line up with the text whatever
        // the font height.
        leftInfoBack.setY(this.tableLabel.getY());
        rightInfoBack.setY(this.tableLabel.getY());
    }

    /**
     * Builds the set panels through addPlayerPanels, then the top corner pieces, the two status
     * panels with frames, and four gauges attached inside the panels so that they move with them.
     */
    private void addBoardButtons()
    {
        this.addPlayerPanels();
        this.leftCorner = new ImageSprite(0.0F, 0.0F, this.textures[1], this.scene);
        this.rightCorner = new ImageSprite(0.0F, 0.0F, this.textures[14], this.scene);
        this.leftCorner.setPosition(this.leftCorner.getWidth() / 2.0F, (float)this.screenHeight - this.leftCorner.getHeight() / 2.0F);
        // Mirrors the left corner across the screen, using leftCorner's width and height for both
        // corners.
        this.rightCorner.setPosition((float)this.screenWidth - this.leftCorner.getWidth() / 2.0F, (float)this.screenHeight - this.leftCorner.getHeight() / 2.0F);
        this.myStatusPanel = new ImageSprite(0.0F, 0.0F, this.textures[16], this.scene);
        this.opponentStatusPanel = new ImageSprite(0.0F, 0.0F, this.textures[16], this.scene);
        this.opponentStatusPanel.setFlippedHorizontal(true);
        // Puts the two panels edge to edge at the screen center. For example, with screenWidth
        // 1280 and a 500-wide panel, the centers land at 390 and 890.
        this.myStatusPanel.setPosition((float)(this.screenWidth / 2) - this.myStatusPanel.getWidth() / 2.0F, (float)this.screenHeight - this.myStatusPanel.getHeight() / 2.0F);
        this.opponentStatusPanel.setPosition((float)(this.screenWidth / 2) + this.opponentStatusPanel.getWidth() / 2.0F, (float)this.screenHeight - this.opponentStatusPanel.getHeight() / 2.0F);
        this.myFrame = new ImageSprite(0.0F, 0.0F, this.textures[18], this.scene);
        this.opponentFrame = new ImageSprite(0.0F, 0.0F, this.textures[18], this.scene);
        this.opponentFrame.setFlippedHorizontal(true);
        this.myFrame.setPosition((float)(this.screenWidth / 2) - this.myFrame.getWidth() / 2.0F, (float)this.screenHeight - this.myFrame.getHeight() / 2.0F);
        this.opponentFrame.setPosition((float)(this.screenWidth / 2) + this.opponentFrame.getWidth() / 2.0F, (float)this.screenHeight - this.opponentFrame.getHeight() / 2.0F);
        this.physicsWorld.attachChild(this.myStatusPanel);
        this.physicsWorld.attachChild(this.opponentStatusPanel);
        this.physicsWorld.attachChild(this.myFrame);
        this.physicsWorld.attachChild(this.opponentFrame);
        // My gold bar sits at x 427 inside the panel. The opponent's bar below uses panel width −
        // 427, so on a 900-wide panel it lands at 473, mirroring mine.
        this.myGoldBar = new ValueGauge(360.0F, true, 427.0F, 67.0F, this.textures[17], this.scene);
        this.myGoldBar.setValue(50.0F);
        this.myStatusPanel.attachChild(this.myGoldBar);
        this.opponentGoldBar = new ValueGauge(360.0F, false, this.opponentStatusPanel.getWidth() - 427.0F, 67.0F, this.textures[17], this.scene);
        this.opponentGoldBar.setValue(10.0F);
        this.opponentStatusPanel.attachChild(this.opponentGoldBar);
        this.myHealthBar = new ValueGauge(300.0F, true, 471.0F, 35.0F, this.textures[17], this.scene);
        // Health bars use tile 1 of textures[17] and are squashed to a height of 10, which sets
        // them apart from the gold bars built from the same texture.
        this.myHealthBar.setCurrentTileIndex(1);
        this.myHealthBar.setHeight(10.0F);
        this.myHealthBar.setValue(50.0F);
        this.myStatusPanel.attachChild(this.myHealthBar);
        this.opponentHealthBar = new ValueGauge(300.0F, false, 43.0F, 35.0F, this.textures[17], this.scene);
        this.opponentHealthBar.setCurrentTileIndex(1);
        this.opponentHealthBar.setHeight(10.0F);
        this.opponentHealthBar.setValue(100.0F);
        this.opponentStatusPanel.attachChild(this.opponentHealthBar);
    }

    private void addPlayerPanels()
    {
        // The right set image uses tile 1 of the two-tile set2Texture; the left image keeps its
        // default tile.
        ActorBase rightSetTiles = new ActorBase(this.screenWidth / 6 * 5, this.screenHeight / 2, this.set2Texture, this.scene);
        rightSetTiles.setCurrentTileIndex(1);
        // Each set button receives its tile image in the constructor. The button and the tile are
        // both doubled in height, so they keep matching.
        unnamed.gj rightSetButton = new WidthBouncer(this, this.screenWidth / 6 * 5, this.screenHeight / 2, this.set1Texture, this.scene, rightSetTiles);
        rightSetButton.setHeight(rightSetButton.getHeight() * 2.0F);
        rightSetTiles.setHeight(rightSetTiles.getHeight() * 2.0F);
        rightSetButton.setCullingEnabled(true);
        rightSetTiles.setCullingEnabled(true);
        this.entityLayer.attachChild(rightSetTiles);
        this.entityLayer.attachChild(rightSetButton);
        ImageSprite leftSetTiles = new ImageSprite((float)(this.screenWidth / 6), (float)(this.screenHeight / 2), this.set2Texture, this.scene);
        unnamed.gj leftSetButton = new SizeMatchingSprite(this, this.screenWidth / 6, this.screenHeight / 2, this.set1Texture, this.scene, leftSetTiles);
        leftSetButton.setHeight(leftSetButton.getHeight() * 2.0F);
        leftSetTiles.setHeight(leftSetTiles.getHeight() * 2.0F);
        leftSetButton.setCullingEnabled(true);
        leftSetTiles.setCullingEnabled(true);
        this.entityLayer.attachChild(leftSetTiles);
        this.entityLayer.attachChild(leftSetButton);
        // Two side panels share one constructor and differ only by the boolean. Their x is set
        // after construction because the final x needs the panel's own width.
        SidePanel leftSide = new SidePanel(this.physicsWorld, true, this.screenWidth, this.screenHeight, 0.0F, (float)(this.screenHeight / 2), this.textures, this.scene);
        SidePanel rightSide = new SidePanel(this.physicsWorld, false, this.screenWidth, this.screenHeight, 0.0F, (float)(this.screenHeight / 2), this.textures, this.scene);
        // Pins the left panel's edge to x 0 and the right panel's edge to screenWidth.
        leftSide.setX(leftSide.getWidth() / 2.0F);
        rightSide.setX((float)this.screenWidth - rightSide.getWidth() / 2.0F);
        this.physicsWorld.attachChild(leftSide);
        this.physicsWorld.attachChild(rightSide);
        // Two buttons 40 pixels apart at the top center. They are scaled 1.2 with opposite scale
        // centers on x.
        unnamed.gj topLeftButton = new ZoomButton(this, this.screenWidth / 2 - 20, 75.0F, this.textures[9], this.scene);
        topLeftButton.setScale(1.2F);
        topLeftButton.setScaleCenterX(1.0F);
        this.physicsWorld.attachChild(topLeftButton);
        // Touches reach only the objects registered as touch areas, so a button that is attached
        // but not registered draws without reacting.
        this.physicsWorld.registerTouchArea((Drawable)topLeftButton);
        unnamed.gj topRightButton = new ScoreButton(this, this.screenWidth / 2 + 20, 75.0F, this.textures[27], this.scene);
        topRightButton.setScale(1.2F);
        topRightButton.setScaleCenterX(0.0F);
        this.physicsWorld.attachChild(topRightButton);
        this.physicsWorld.registerTouchArea((Drawable)topRightButton);
    }

    private void addResultEffects()
    {
        // Two win sprites built from the same texture and the same center point.
        this.winEffectA = new GrowingSprite(this, this.screenWidth / 2, this.screenHeight / 2, this.winTexture2, this.scene);
        this.winEffectB = new ShrinkingSprite(this, this.screenWidth / 2, this.screenHeight / 2, this.winTexture2, this.scene);
        this.winEffectA.setCullingEnabled(true);
        this.physicsWorld.attachChild(this.winEffectA);
        this.winEffectB.setCullingEnabled(true);
        this.physicsWorld.attachChild(this.winEffectB);
        this.winEffectC = new ResetButton(this, this.screenWidth / 2, this.screenHeight / 2, this.winTexture1, this.scene);
        this.winEffectC.setCullingEnabled(true);
        // Of the three win objects, only winEffectC is registered for touch.
        this.physicsWorld.registerTouchArea((Drawable)this.winEffectC);
        this.physicsWorld.attachChild(this.winEffectC);
        // Full-screen red layer at 0.35 alpha, with the lose image attached as a child, so showing
        // or hiding the panel also shows or hides the image.
        this.resultPanel = new ResetPanel(this, this.screenWidth / 2, this.screenHeight / 2, this.screenWidth, this.screenHeight, this.scene);
        this.physicsWorld.registerTouchArea((Drawable)this.resultPanel);
        this.resultPanel.setColor(ColorPalette.RED);
        this.resultPanel.setAlpha(0.35F);
        this.resultPanel.setCullingEnabled(true);
        this.physicsWorld.attachChild(this.resultPanel);
        ImageSprite loseSprite = new ImageSprite((float)(this.screenWidth / 2), (float)(this.screenHeight / 2), this.loseTexture, this.scene);
        this.resultPanel.attachChild(loseSprite);
        loseSprite.setCullingEnabled(true);
        // Every result object starts hidden. setRoundEnd later shows either the win set or the
        // lose panel.
        this.hideFloatingButtons();
    }

    private void addHeroPanels()
    {
        // Both avatars receive the same textures and sprites. The boolean and the constructor x
        // value are the only differences between them.
        this.myAvatar = new OnlineHostListener(this, true, this.statusText, 300.0F, 300.0F, this.textures, this.scene, this.sprites[2], this.sprites[9], this.inviteTexture);
        // Places my avatar at the bottom left, shifted right by half the width of textures[13],
        // and mirrors the opponent avatar at the bottom right.
        this.myAvatar.setPosition(this.textures[13].getWidth() / 2.0F + this.myAvatar.getWidth() / 2.0F, (float)this.screenHeight - this.myAvatar.getHeight() / 2.0F);
        this.entityLayer.attachChild(this.myAvatar);
        this.opponentAvatar = new OnlineGuestListener(this, false, this.statusText, 800.0F, 300.0F, this.textures, this.scene, this.sprites[2], this.sprites[9], this.inviteTexture);
        this.opponentAvatar.setPosition((float)this.screenWidth - this.textures[13].getWidth() / 2.0F - this.opponentAvatar.getWidth() / 2.0F, (float)this.screenHeight - this.opponentAvatar.getHeight() / 2.0F);
        this.entityLayer.attachChild(this.opponentAvatar);
        // Avatars are registered for touch on entityLayer, while most other buttons in the class
        // are registered on physicsWorld.
        this.entityLayer.registerTouchArea((Drawable)this.myAvatar);
        this.entityLayer.registerTouchArea((Drawable)this.opponentAvatar);
    }

    private void addDecorSprites()
    {
        // The first three mode buttons share textures[12]; the fourth uses textures[7] and a fixed
        // scale of 1.25.
        this.firstModeButton = new FirstModeButton(this, 100.0F, 0.0F, this.textures[12], this.scene);
        this.secondModeButton = new SecondModeButton(this, 210.0F, 0.0F, this.textures[12], this.scene);
        this.thirdModeButton = new ThirdModeButton(this, 320.0F, 0.0F, this.textures[12], this.scene);
        this.fourthModeButton = new FourthModeButton(this, (float)this.screenWidth, 0.0F, this.textures[7], this.scene);
        this.secondModeButton.setScaleCenterY(0.0F);
        this.fourthModeButton.setScaleCenterY(0.0F);
        this.fourthModeButton.setScale(1.25F);
        // isHudControl still holds its default false here because initScene reads the preference
        // later, so this first layout always takes the non-HUD branch. initScene calls
        // layoutSprites again once the preference is loaded.
        this.layoutSprites();
        // The side buttons are rotated 90° and −90° so that one texture serves both directions.
        this.firstModeButton.setRotation(90.0F);
        this.thirdModeButton.setRotation(-90.0F);
        this.physicsWorld.attachChild(this.fourthModeButton);
        this.physicsWorld.attachChild(this.firstModeButton);
        this.physicsWorld.attachChild(this.thirdModeButton);
        this.physicsWorld.attachChild(this.secondModeButton);
        // All four mode buttons are registered on physicsWorld, so they receive touches.
        this.physicsWorld.registerTouchArea((Drawable)this.fourthModeButton);
        this.physicsWorld.registerTouchArea((Drawable)this.firstModeButton);
        this.physicsWorld.registerTouchArea((Drawable)this.thirdModeButton);
        this.physicsWorld.registerTouchArea((Drawable)this.secondModeButton);
    }

    /**
     * Positions the mode buttons from firstModeButton's size, so it must run after addDecorSprites
     * has created them; HudToggleButton can also call it to switch layouts.
     */
    final void layoutSprites()
    {
        // HUD layout: the three buttons are grouped at the left. With 100×100 buttons, first lands
        // at (100,150), third at (250,150) and second at (175,0).
        if (this.isHudControl)
        {
            this.scale = 1.0F;
            this.firstModeButton.setPosition(this.firstModeButton.getWidth(), this.firstModeButton.getHeight() * 1.5F);
            this.thirdModeButton.setPosition(this.firstModeButton.getWidth() * 2.5F, this.thirdModeButton.getHeight() * 1.5F);
            // The HUD branch leaves fourthModeButton where the non-HUD layout last put it.
            this.secondModeButton.setPosition(this.firstModeButton.getWidth() * 1.75F, 0.0F);
        }
        else
        {
            // Split layout: first at the left edge and third at the right edge. With 100×100
            // buttons, they land at (100,225) and (screenWidth−100,225), and the fourth button
            // takes the third's x.
            this.scale = 1.25F;
            this.firstModeButton.setPosition(this.firstModeButton.getWidth() * 1.0F, this.firstModeButton.getHeight() * 2.25F);
            this.thirdModeButton.setPosition((float)this.screenWidth - this.firstModeButton.getWidth() * 1.0F, this.thirdModeButton.getHeight() * 2.25F);
            this.secondModeButton.setPosition(this.firstModeButton.getWidth() * 1.0F, 0.0F);
            this.fourthModeButton.setPosition(this.thirdModeButton.getX(), 0.0F);
        }

        // The scale is applied after positioning, so positions come from the unscaled sizes.
        this.secondModeButton.setScale(this.scale);
        this.firstModeButton.setScale(this.scale);
        this.thirdModeButton.setScale(this.scale);
    }

    /**
     * Hides every Seat in the inherited seats list. This table uses its own hero slots and avatars
     * instead of those seats.
     */
    private void resetMenuItems()
    {
        for (int index = 0; index < this.seats.size(); ++index)
        {
            ((Seat)this.seats.get(index)).setVisible(false);
        }
    }

    /**
     * Static entry that lets other classes in this package run the private handleControl on a
     * given activity.
     */
    static void access$000(XepHinhChienDau_Activity activity, int control)
    {
        activity.handleControl(control);
    }

    /**
     * Plays the money transfer: the loser's balance is set at once, and a "+prize" strip starts at
     * the loser's avatar.
     */
    private void showGoldChange(BattleScreen winnerScreen, BattleScreen loserScreen, long prize, long winnerGold, long loserGold)
    {
        // Only the loser's balance is set here. winnerGold is handed to ScoreBurstEffect instead
        // of being applied directly.
        loserScreen.setMoney(loserGold);
        this.floatingLabel = this.createText("+" + prize, this.sprites[6], this.scene, loserScreen.getX(), loserScreen.getY(), 5);
        this.floatingLabel.setScale(2.0F);
        // Runs ScoreBurstEffect for 2.0, from the strip's position to the winner avatar's
        // position, then ClearHandler.
        this.floatingLabel.registerEntityModifier(new EffectSequence(new ScoreBurstEffect(this, 2.0F, this.floatingLabel.getX(), this.floatingLabel.getY(), winnerScreen.getX(), winnerScreen.getY(), loserScreen, winnerScreen, winnerGold), new ClearHandler(this, 1.0F, 1.0F, 0.0F)));
        this.physicsWorld.attachChild(this.floatingLabel);
    }

    /**
     * Passes the hero index to the chosen board's setSide and to its hand panel's setColor.
     */
    private void updateStats(boolean isMine, int heroIndex)
    {
        (isMine ? this.myBoard : this.opponentBoard).setSide(heroIndex);
        (isMine ? this.myHandPanel : this.opponentHandPanel).setColor(heroIndex);
    }

    /**
     * Reads one side's full state in this order: unused short, hero index, 72 grid bytes,
     * next-piece count with its bytes, current-piece length with its bytes, two position bytes,
     * then hp, mana, armor and shield.
     */
    private void readPlayerState(boolean isMine, Packet packet)
    {
        BattleBoard board = isMine ? myBoard : opponentBoard;
        ValueGauge goldBar = isMine ? myGoldBar : opponentGoldBar;
        ValueGauge healthBar = isMine ? myHealthBar : opponentHealthBar;
        // The board is reset before the grid is written, so no cell from the previous state
        // survives.
        board.reset(engine);
        // A short that this client reads and discards. Removing the read would shift every later
        // field.
        packet.readShort();
        updateStats(isMine, packet.readShort());

        for (int row = 0; row < rowCount; ++row)
        {
            for (int column = 0; column < columnCount; ++column)
            {
                // Grid cells are written straight into the board's array. refreshCells runs once
                // after all 72 bytes have been stored.
                board.grid[row][column] = packet.readByte();
            }
        }

        board.refreshCells();
        // A negative count makes new byte[] throw NegativeArraySizeException; zero gives an empty
        // next-piece list.
        byte nextCount = packet.readByte();
        byte[] nextPieces = new byte[nextCount];
        for (int index = 0; index < nextCount; ++index)
        {
            nextPieces[index] = packet.readByte();
        }
        if (isMine)
        {
            myHandPanel.setPieces(nextPieces);
        }
        else
        {
            opponentHandPanel.setPieces(nextPieces);
        }
        // The hand panel and the board receive the same array instance.
        board.setNextPieces(nextPieces);

        byte[] currentPiece = new byte[packet.readByte()];
        for (int index = 0; index < currentPiece.length; index++)
        {
            currentPiece[index] = packet.readByte();
        }
        // Java evaluates arguments left to right, so the first of the two bytes is the first
        // argument to addChainAt.
        board.addChainAt(packet.readByte(), packet.readByte(), currentPiece);

        // These four bytes are read into locals first, which keeps the wire order fixed whatever
        // order the setters run in.
        byte hp = packet.readByte();
        byte mana = packet.readByte();
        byte armor = packet.readByte();
        byte shield = packet.readByte();
        board.setHp(hp);
        board.setMana(mana);
        board.setDamage(armor);
        board.setShield(shield);
        // The gold gauge shows hp directly and the health gauge shows shield doubled. For example,
        // shield 15 gives a gauge value of 30.
        goldBar.setValue((float) hp);
        healthBar.setValue((float) (shield * 2));
    }

    /**
     * Maps control 0–3 to a request plus a sound: 0 sends command 1520 with the move sound, 1
     * sends drop (1522), 2 sends pass (1521) with the move sound, and 3 sends rotate (1525). Any
     * other value does nothing.
     */
    private void handleControl(int control)
    {
        switch (control)
        {
            case 0:
                this.sendReadyRequest2();
                this.moveSound.play();
                break;
            case 1:
                this.sendDropRequest();
                this.dropSound.play();
                break;
            case 2:
                this.sendPassRequest();
                this.moveSound.play();
                break;
            case 3:
                this.sendRotateRequest();
                this.rotateSound.play();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadExtras()
    {
        // All loads share one try block, so an IOException at any file leaves that field and every
        // later field unassigned and also skips the volume settings at the end.
        try
        {
            this.startGameSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/startgame.ogg");
            this.clickSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/click.ogg");
            this.readySound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/ready.ogg");
            this.luxPickSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/luxpick.ogg");
            this.luxAttack0Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/luxattack0.ogg");
            this.luxAttack1Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/luxattack1.ogg");
            this.luxAttack2Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/luxattack2.ogg");
            this.ahriPickSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/ahripick.ogg");
            this.ahriAttack0Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/ahriattack0.ogg");
            this.ahriAttack1Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/ahriattack1.ogg");
            this.ahriAttack2Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/ahriattack2.ogg");
            this.yasuoPickSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/yasuopick.ogg");
            this.yasuoAttack0Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/yasuoattack0.ogg");
            this.yasuoAttack1Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/yasuoattack1.ogg");
            this.yasuoAttack2Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/yasuoattack2.ogg");
            this.kaylePickSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/kaylepick.ogg");
            this.kayleAttack0Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/kayleattack0.ogg");
            this.kayleAttack1Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/kayleattack1.ogg");
            this.kayleAttack2Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/kayleattack2.ogg");
            this.ezrealPickSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/ezrealpick.ogg");
            this.ezrealAttack0Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/ezrealattack0.ogg");
            this.ezrealAttack1Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/ezrealattack1.ogg");
            this.ezrealAttack2Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/ezrealattack2.ogg");
            this.jinxPickSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/jinxpick.ogg");
            this.jinxAttack0Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/jinxattack0.ogg");
            this.jinxAttack1Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/jinxattack1.ogg");
            this.jinxAttack2Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/jinxattack2.ogg");
            this.jinxAttack22Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/jinxattack22.ogg");
            this.kogmawPickSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/kogmawpick.ogg");
            this.kogmawAttack0Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/kogmawattack0.ogg");
            this.kogmawAttack1Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/kogmawattack1.ogg");
            this.kogmawAttack2Sound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/kogmawattack2.ogg");
            this.victorySound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/vitory.ogg");
            this.defeatSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/defeat.ogg");
            this.dropSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/drop.ogg");
            this.moveSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/move.ogg");
            this.rotateSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/rotate.ogg");
            this.eatSound = SoundFactory.load(this.getSoundManager(), this, "son/xhcd/sfx/eat.ogg");
            // These three clips play at half volume, which matches the 0.5 that loadSounds gives
            // move and rotate when sound is on.
            this.moveSound.setVolume(0.5F);
            this.eatSound.setVolume(0.5F);
            this.rotateSound.setVolume(0.5F);
        }
        catch (IOException exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Reads four bytes: two for the left board, then two for the right, each pair in argument
     * order.
     */
    public void applyStats(Packet packet)
    {
        myBoard.setExtraStats(packet.readByte(), packet.readByte());
        opponentBoard.setExtraStats(packet.readByte(), packet.readByte());
    }

    @Override
    public void loadLayout()
    {
        try
        {
            // Loads the four tracks that playMusicTrack switches between. A failed load is only
            // printed, and the remaining tracks stay unassigned.
            this.firstGameMusic = MusicLoader.load(this.getMusicManager(), this, "son/xhcd/sfx/firstgame.ogg");
            this.midGameMusic = MusicLoader.load(this.getMusicManager(), this, "son/xhcd/sfx/midgame.ogg");
            this.lastGameMusic = MusicLoader.load(this.getMusicManager(), this, "son/xhcd/sfx/lastgame.ogg");
            this.finishGameMusic = MusicLoader.load(this.getMusicManager(), this, "son/xhcd/sfx/finishgame.ogg");
        }
        catch (IOException exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Applies a cleared-cells result. The leading boolean names the acting side, and the target is
     * the other side. The cell coordinates come first, then a payload that depends on the action
     * byte.
     */
    public void applyRoundResult(Packet packet)
    {
        boolean isMine = packet.readBoolean();
        BattleBoard actorBoard = isMine ? this.myBoard : this.opponentBoard;
        BattleBoard targetBoard = isMine ? this.opponentBoard : this.myBoard;
        Fighter actorHero = isMine ? this.myHero : this.opponentHero;
        Fighter targetHero = isMine ? this.opponentHero : this.myHero;
        ValueGauge actorGoldBar = isMine ? this.myGoldBar : this.opponentGoldBar;
        ValueGauge targetGoldBar = isMine ? this.opponentGoldBar : this.myGoldBar;
        ValueGauge actorHealthBar = isMine ? this.myHealthBar : this.opponentHealthBar;
        ValueGauge targetHealthBar = isMine ? this.opponentHealthBar : this.myHealthBar;
        BattleScreen actorScreen = isMine ? this.myAvatar : this.opponentAvatar;

        // Both the count and the action are read before the coordinate pairs, so the action byte
        // sits between the count and the pairs on the wire.
        byte removedCount = packet.readByte();
        byte action = packet.readByte();
        for (int index = 0; index < removedCount; ++index)
        {
            byte row = packet.readByte();
            byte column = packet.readByte();
            actorBoard.destroyCell(this.engine, row, column);
        }

        // Cells are destroyed one by one, and the board is refreshed once after the last removal.
        actorBoard.refreshCells();

        // The eat sound plays only when the acting avatar belongs to the local session.
        if (actorScreen.stats.sessionId == localSeat.data.sessionId)
        {
            this.eatSound.play();
        }

        // Each case reads its own trailing fields. An unlisted action reads nothing after the
        // pairs.
        switch (action)
        {
            // Attack that hits the shield first. The floating texts are computed from the target's
            // shield before the new shield value is applied.
            case 1:
            {
                actorHero.setState(1);
                byte damage = packet.readByte();
                // The difference is computed as an int and cast to byte. Damage 10 against shield
                // 4 gives overflow 6, showing "-6" in red and "-4" in green; damage 3 against
                // shield 4 gives −1, showing "-3" in green only.
                byte overflow = (byte)(damage - targetBoard.getShield());
                if (overflow > 0)
                {
                    targetHero.showFloatingText(this.engine, this.statusText, 5.0F, "-" + (int) overflow, ColorPalette.RED);
                    targetHero.showFloatingText(this.engine, this.statusText, 5.0F, "-" + (int) targetBoard.getShield(), ColorPalette.GREEN);
                }

                if (overflow <= 0)
                {
                    targetHero.showFloatingText(this.engine, this.statusText, 5.0F, "-" + (int) damage, ColorPalette.GREEN);
                }

                // The new shield and hp follow the damage byte. They must be read after it, and
                // the texts above must use the old shield, so the setters come last.
                byte shield = packet.readByte();
                targetBoard.setShield(shield);
                targetHero.setShield(shield);
                targetHealthBar.setValue((float) (shield * 2));
                byte hp = packet.readByte();
                targetBoard.setHp(hp);
                targetGoldBar.setValue((float)hp);
                break;
            }

            // Shield gain: shows "+gain" in green and stores the new shield on the board and the
            // hero.
            case 2:
            {
                byte gain = packet.readByte();
                actorHero.showFloatingText(this.engine, this.statusText, 5.0F, "+" + (int) gain, ColorPalette.GREEN);
                byte shield = packet.readByte();
                actorBoard.setShield(shield);
                actorHero.setShield(shield);
                actorHealthBar.setValue((float)shield);
                break;
            }

            // Mana gain. The hint color is updated only when the acting avatar is the local
            // player's.
            case 3:
            {
                byte gain = packet.readByte();
                actorHero.showFloatingText(this.engine, this.statusText, 5.0F, "+" + (int) gain, ColorPalette.YELLOW);
                actorBoard.setMana(packet.readByte());
                if (actorScreen.stats.sessionId == localSeat.data.sessionId)
                {
                    this.actionHint.setColor(actorBoard.getMana() >= this.minDamage ? ColorPalette.WHITE : this.grayColor);
                }

                actorHero.startDownPhase();
                break;
            }

            // Hp gain: shows "+gain" in blue, stores hp and moves the gold gauge to the new hp.
            case 4:
            {
                byte gain = packet.readByte();
                actorHero.showFloatingText(this.engine, this.statusText, 5.0F, "+" + (int) gain, ColorPalette.BLUE);
                byte hp = packet.readByte();
                actorBoard.setHp(hp);
                actorHero.startUpPhase();
                actorGoldBar.setValue((float)hp);
                break;
            }

            // Damage that reads only hp. The shield is neither read nor changed in this case.
            case 5:
            {
                actorHero.setState(3);
                byte damage = packet.readByte();
                targetHero.showFloatingText(this.engine, this.statusText, 5.0F, "-" + (int) damage, ColorPalette.RED);
                byte hp = packet.readByte();
                targetBoard.setHp(hp);
                targetGoldBar.setValue((float)hp);
                break;
            }

            // Damage applied to hp, mana and shield together. Each label is capped at the target's
            // current value: with hp 5 and damage 8, the first text reads "-5"; with mana 20 and
            // damage 8, the second reads "-8".
            case 6:
            {
                actorHero.setState(2);
                byte damage = packet.readByte();
                targetHero.showFloatingText(this.engine, this.statusText, 5.0F, damage - targetBoard.getHp() >= 0 ? "-" + (int) targetBoard.getHp() : "-" + (int) damage, ColorPalette.RED);
                targetHero.showFloatingText(this.engine, this.statusText, 5.0F, damage - targetBoard.getMana() >= 0 ? "-" + (int) targetBoard.getMana() : "-" + (int) damage, ColorPalette.YELLOW);
                targetHero.showFloatingText(this.engine, this.statusText, 5.0F, damage - targetBoard.getShield() >= 0 ? "-" + (int) targetBoard.getShield() : "-" + (int) damage, ColorPalette.GREEN);
                // The three new values arrive in the order shield, hp, mana, which differs from
                // the hp, mana, shield order the labels above use.
                byte shield = packet.readByte();
                byte hp = packet.readByte();
                byte mana = packet.readByte();
                targetBoard.setShield(shield);
                targetHero.setShield(shield);
                targetBoard.setHp(hp);
                targetBoard.setMana(mana);
                // The hint color here follows the target's new mana against minDamage.
                if (mana >= this.minDamage)
                {
                    this.actionHint.setColor(ColorPalette.WHITE);
                }
                else
                {
                    this.actionHint.setColor(this.grayColor);
                }

                if (isMine)
                {
                    this.totalGoldLabel.setText(String.valueOf(mana));
                }

                targetGoldBar.setValue((float)hp);
                targetHealthBar.setValue((float) (shield * 2));
                break;
            }

            default:
                break;
        }
    }

    /**
     * Reads a side flag and then 72 cell bytes. Only positive bytes are written, so zero or
     * negative bytes leave the board's current cell unchanged.
     */
    public void readBoard(Packet packet)
    {
        BattleBoard board = packet.readBoolean() ? myBoard : opponentBoard;

        for (int row = 0; row < rowCount; ++row)
        {
            for (int column = 0; column < columnCount; ++column)
            {
                byte cell = packet.readByte();
                if (cell > 0)
                {
                    board.setCell(row, column, cell);
                }
            }
        }
    }

    /**
     * Reads a side flag, a count, then count triplets. A count of zero or less reads nothing more.
     */
    public void readBoardDelta(Packet packet)
    {
        BattleBoard board = packet.readBoolean() ? myBoard : opponentBoard;
        byte count = packet.readByte();

        for (int index = 0; index < count; ++index)
        {
            byte cell = packet.readByte();
            // The cell byte is read first; the row and then the column are read while the setCell
            // arguments are evaluated left to right.
            board.setCell(packet.readByte(), packet.readByte(), cell);
        }
    }

    /**
     * Applies a skill action. A false leading boolean ends the read there; otherwise the side flag
     * and action byte follow, then the action's fields, then a trailing unused byte and a mana
     * byte.
     */
    public void applyAction(Packet packet)
    {
        if (packet.readBoolean())
        {
            boolean isMine = packet.readBoolean();
            BattleBoard actorBoard = isMine ? this.myBoard : this.opponentBoard;
            BattleBoard targetBoard = isMine ? this.opponentBoard : this.myBoard;
            Fighter actorHero = isMine ? this.myHero : this.opponentHero;
            Fighter targetHero = isMine ? this.opponentHero : this.myHero;
            ValueGauge actorGoldBar = isMine ? this.myGoldBar : this.opponentGoldBar;
            ValueGauge targetGoldBar = isMine ? this.opponentGoldBar : this.myGoldBar;
            ValueGauge actorHealthBar = isMine ? this.myHealthBar : this.opponentHealthBar;
            ValueGauge targetHealthBar = isMine ? this.opponentHealthBar : this.myHealthBar;
            BattleScreen actorScreen = isMine ? this.myAvatar : this.opponentAvatar;
            switch (packet.readByte())
            {
                case 1:
                {
                    // Same shield-first text rule as action 1 of applyRoundResult, but the
                    // target's gold gauge takes the next byte directly, and the board's hp and
                    // shield are left untouched.
                    byte damage = packet.readByte();
                    byte overflow = (byte)(damage - targetBoard.getShield());
                    if (overflow > 0)
                    {
                        targetHero.showFloatingText(this.engine, this.statusText, 5.0F, "-" + (int) overflow, ColorPalette.RED);
                        targetHero.showFloatingText(this.engine, this.statusText, 5.0F, "-" + (int) targetBoard.getShield(), ColorPalette.GREEN);
                    }

                    if (overflow <= 0)
                    {
                        targetHero.showFloatingText(this.engine, this.statusText, 5.0F, "-" + (int) damage, ColorPalette.GREEN);
                    }
                    targetGoldBar.setValue(packet.readByte());
                    // Each applied action plays an effect on a hero: attack plays effect 2 on the
                    // target, while actions 2 and 4 play effects 0 and 1 on the actor.
                    targetHero.playEffect(2);
                    break;
                }

                case 2:
                {
                    byte gain = packet.readByte();
                    actorHero.showFloatingText(this.engine, this.statusText, 5.0F, "+" + (int) gain, ColorPalette.BLUE);
                    actorGoldBar.setValue(packet.readByte());
                    actorHero.playEffect(0);
                    break;
                }

                case 3:
                {
                    // The duration is in milliseconds and is shown as whole seconds by integer
                    // division. For example, 2500 becomes 2.
                    short duration = packet.readShort();
                    // A long that is read and discarded, keeping the packet aligned.
                    packet.readLong();
                    // names who is exhausted and for how many seconds
                    this.showToast(new StringBuilder(String.valueOf(actorScreen.stats.sessionId == this.localSeat.data.sessionId
                            ? this.getString(viet.casino.bigfun.R.string.doi_thu)
                            : this.getString(viet.casino.bigfun.R.string.ban)))
                            .append(this.getString(viet.casino.bigfun.R.string.bi_kiet_suc_trong)).append(duration / 1000)
                            .append(this.getString(viet.casino.bigfun.R.string.giay)).toString());
                    break;
                }

                case 4:
                {
                    byte gain = packet.readByte();
                    actorHero.showFloatingText(this.engine, this.statusText, 5.0F, "+" + (int) gain, ColorPalette.GREEN);
                    byte shield = packet.readByte();
                    actorBoard.setShield(shield);
                    actorHero.setShield(shield);
                    actorHealthBar.setValue((float)shield);
                    actorHero.playEffect(1);
                    break;
                }

                default:
                    break;
            }
            // These two reads run for every action, including unlisted ones, so the packet always
            // ends with one skipped byte and one mana byte.
            packet.readByte();
            byte mana = packet.readByte();
            // Only the local player's mana updates the board, the mana label and the hint color.
            // The opponent's mana byte is read and dropped.
            if (actorScreen.stats.sessionId == localSeat.data.sessionId)
            {
                actorBoard.setMana(mana);
                this.totalGoldLabel.setText(String.valueOf(actorBoard.getMana()));
                this.actionHint.setColor(actorBoard.getMana() >= this.minDamage ? ColorPalette.WHITE : this.grayColor);
            }
        }
    }

    /**
     * Sends command 1520 with no payload. handleControl uses it for control 0.
     */
    public void sendReadyRequest2()
    {
        Packet packet = new Packet((short) 1520);
        connection.send(packet);
    }

    public void sendPassRequest()
    {
        Packet packet = new Packet((short) 1521);
        connection.send(packet);
    }

    public void sendDropRequest()
    {
        Packet packet = new Packet((short) 1522);
        connection.send(packet);
    }

    public void sendRotateRequest()
    {
        Packet packet = new Packet((short) 1525);
        connection.send(packet);
    }

    public void sendEatRequest()
    {
        Packet packet = new Packet((short) 1533);
        connection.send(packet);
    }

    /**
     * Returns the table to pre-round state: level 1, both boards reset, hint white, and every
     * player's canTrade cleared.
     */
    public void resetGame()
    {
        tableInfo.level = 1;
        myBoard.reset(engine);
        opponentBoard.reset(engine);
        actionHint.setColor(ColorPalette.WHITE);

        for (int index = 0; index < players.size(); index++)
        {
            PlayerInfo info = (PlayerInfo) players.get(index);

            if (info == null)
            {
                continue;
            }

            // Clearing canTrade and calling onPlayerUpdated makes the selector selectable again
            // for the local player.
            info.canTrade = false;
            onPlayerUpdated(info);
        }

        // Restarts the first track from its beginning and stops the finish track.
        playMusicTrack(0);
        // Queues ReleaseResourcesTask on the engine's update thread rather than running it on the
        // current thread.
        engine.runOnUpdateThread(new ReleaseResourcesTask(this));
    }

    /**
     * Loads the per-hero skill textures and the three effect sheets. readRoomInfo calls this
     * before createCharacters, which passes these fields to the Fighter constructors.
     */
    public void loadCharacterImages()
    {
        this.luxSkill2aTexture = AssetUtils.createTextureRegion(this, "son/xhcd/luxs2a.png", 158, 160, 1, 1);
        this.luxSkill2bTexture = AssetUtils.createTextureRegion(this, "son/xhcd/luxs2b.png", 7, 148, 1, 1);
        this.luxSkill1Texture = AssetUtils.createTextureRegion(this, "son/xhcd/luxs1.png", 130, 162, 1, 1);
        this.yasuoSkill2bTexture = AssetUtils.createTextureRegion(this, "son/xhcd/yasuo2b.png", 250, 250, 1, 1);
        this.yasuoSkill1Texture = AssetUtils.createTextureRegion(this, "son/xhcd/yasuo1.png", 87, 80, 1, 1);
        this.kayleSkill1Texture = AssetUtils.createTextureRegion(this, "son/xhcd/kayle1.png", 60, 60, 1, 1);
        this.ahriCauTexture = AssetUtils.createTextureRegion(this, "son/xhcd/ahricau.png", 61, 61, 1, 1);
        this.ahriHonTexture = AssetUtils.createTextureRegion(this, "son/xhcd/ahrihon.png", 182, 65, 1, 1);
        this.ezrealSkill1Texture = AssetUtils.createTextureRegion(this, "son/xhcd/ezrealskill1.png", 163, 81, 1, 1);
        this.ezrealSkill2Texture = AssetUtils.createTextureRegion(this, "son/xhcd/ezrealskill2.png", 133, 155, 1, 1);
        this.jinxSkill1Texture = AssetUtils.createTextureRegion(this, "son/xhcd/jinx1.png", 280, 52, 1, 2);
        this.jinxSkill2aTexture = AssetUtils.createTextureRegion(this, "son/xhcd/jinx2a.png", 127, 50, 1, 1);
        this.kogmawSkill2aTexture = AssetUtils.createTextureRegion(this, "son/xhcd/kogmaw2a.png", 19, 18, 1, 1);
        this.kogmawSkill2bTexture = AssetUtils.createTextureRegion(this, "son/xhcd/kogmaw2b.png", 768, 1024, 4, 3);
        this.bloodEffectTexture = AssetUtils.createTextureRegion(this, "son/xhcd/eblood.png", 1012, 945, 3, 4);
        this.fireEffectTexture = AssetUtils.createTextureRegion(this, "son/xhcd/efire.png", 1012, 945, 3, 4);
        this.shieldEffectTexture = AssetUtils.createTextureRegion(this, "son/xhcd/eshield.png", 1012, 945, 3, 4);
    }

    /**
     * Hides all three win objects and the lose panel. setRoundEnd later shows one of the two
     * groups.
     */
    public void hideFloatingButtons()
    {
        this.winEffectA.setVisible(false);
        this.winEffectB.setVisible(false);
        this.winEffectC.setVisible(false);
        this.resultPanel.setVisible(false);
    }

    /**
     * Builds both Fighters from each board's side, so readPlayerState or applyRoundStart must have
     * set the sides first. Side values 0–6 follow the same index order as playHeroPickSound.
     */
    public void createCharacters()
    {
        // A side outside 0–6 matches no case and leaves myHero as it was before the call.
        switch (this.myBoard.side)
        {
            case 0:
                // The second argument is false for the left hero and true for the right one. Each
                // case also passes only the skill textures for that index.
                myHero = new FlipCrashScene(this, false, this.myBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.ahriCauTexture, this.ahriHonTexture);
                break;
            case 1:
                myHero = new SlideCrashScene(this, false, this.myBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.luxSkill2aTexture, this.luxSkill2bTexture, this.luxSkill1Texture);
                break;
            case 2:
                myHero = new MissileMode(this, false, this.myBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.yasuoSkill2bTexture, this.yasuoSkill1Texture);
                break;
            case 3:
                myHero = new SpinCrashScene(this, false, this.myBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.kayleSkill1Texture);
                break;
            case 4:
                myHero = new ArcMode(this, false, this.myBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.ezrealSkill1Texture, this.ezrealSkill2Texture);
                break;
            case 5:
                myHero = new TrailMode(this, false, this.myBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.jinxSkill1Texture, this.jinxSkill2aTexture);
                break;
            case 6:
                myHero = new DropCrashScene(this, false, this.myBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.kogmawSkill2aTexture, this.kogmawSkill2bTexture);
                break;
            default:
                break;
        }

        // The hero is attached as soon as it is built; the opponent's hero is attached after the
        // second switch.
        this.physicsWorld.attachChild(myHero);

        switch (this.opponentBoard.side)
        {
            case 0:
                opponentHero = new FlipCrashScene(this, true, this.opponentBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.ahriCauTexture, this.ahriHonTexture);
                break;
            case 1:
                opponentHero = new SlideCrashScene(this, true, this.opponentBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.luxSkill2aTexture, this.luxSkill2bTexture, this.luxSkill1Texture);
                break;
            case 2:
                opponentHero = new MissileMode(this, true, this.opponentBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.yasuoSkill2bTexture, this.yasuoSkill1Texture);
                break;
            case 3:
                opponentHero = new SpinCrashScene(this, true, this.opponentBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.kayleSkill1Texture);
                break;
            case 4:
                opponentHero = new ArcMode(this, true, this.opponentBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.ezrealSkill1Texture, this.ezrealSkill2Texture);
                break;
            case 5:
                opponentHero = new TrailMode(this, true, this.opponentBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.jinxSkill1Texture, this.jinxSkill2aTexture);
                break;
            case 6:
                opponentHero = new DropCrashScene(this, true, this.opponentBoard.side, this.armorTexture, this.textures[15], this.attackTexture, this.heroSpriteSets, this.extraTextureA, this.extraTextureB, this.hpTexture, this.extraTexture, this.manaTexture, null, this.scene, this.kogmawSkill2aTexture, this.kogmawSkill2bTexture);
                break;
            default:
                break;
        }

        this.physicsWorld.attachChild(opponentHero);
        // Each hero's parentScene points at the other, so both must exist before these two
        // assignments.
        this.myHero.parentScene = opponentHero;
        this.opponentHero.parentScene = myHero;
    }

    /**
     * Builds a row of digit tiles from text. Each character takes spacing + digit width, so "+25"
     * with digit width 20 and spacing 5 gives width 75.
     */
    public FinishFlag createText(String text, Texture digits, GameEnvironment environment, float x, float y, int spacing)
    {
        float width = (float) ((spacing + digits.getWidth()) * text.length());
        FinishFlag container = new FinishFlag(x, y, width, (float) digits.getHeight(), environment);
        container.setColor(ColorPalette.TRANSPARENT);

        for (int index = 0; index < text.length(); ++index)
        {
            String fullText = new StringBuilder(String.valueOf(text)).toString();
            String character = new StringBuilder(String.valueOf(fullText.charAt(index))).toString();
            // tile 10 is the dot, tile 11 the sign, the rest are digits
            int tileIndex;
            if (character.equals("."))
            {
                // The tile is chosen per character: "." uses tile 10, "+" or "-" uses tile 11, and
                // anything else is parsed as a digit.
                tileIndex = 10;
            }
            else if (!character.equals("+") && !character.equals("-"))
            {
                // Integer.parseInt throws NumberFormatException for any other character, so the
                // text may hold only digits, ".", "+" and "-".
                tileIndex = Integer.parseInt(character);
            }
            else
            {
                tileIndex = 11;
            }

            // Character i sits at x = spacing + (spacing + width) × i. With width 20 and spacing
            // 5, the tiles land at 5, 30 and 55, vertically centered in the container.
            ActorBase digit = new ActorBase((float) (spacing + (spacing + digits.getWidth()) * index), (float) digits.getHeight() / 2.0F, digits, environment);
            digit.setCurrentTileIndex(tileIndex);
            container.attachChild(digit);
        }

        container.setScale(1.0F);
        return container;
    }

    /**
     * Sends command 1530 carrying one action byte.
     */
    public void sendCellAction(byte action)
    {
        Packet packet = new Packet((short) 1530);
        packet.putByte(action);
        connection.send(packet);
    }

    @Override
    public void onTick(long elapsed)
    {
    }

    /**
     * Calls players.size() and discards the result, so adding a player has no effect here.
     */
    @Override
    public void onPlayerAdded(PlayerInfo player)
    {
        this.players.size();
    }

    @Override
    public void readRoomInfo(Packet packet)
    {
        // Super consumes its own fields first; this class then reads the round-start block, skips
        // a long and a byte, and loads the skill textures.
        super.readRoomInfo(packet);
        this.applyRoundStart(packet);
        packet.readLong();
        packet.readByte();
        this.loadCharacterImages();
    }

    @Override
    public void onTableInfo(TableInfo table)
    {
        // Level 8 means a round is running. Only visibility is switched, with no tweens.
        this.applyRoundState(table.level == 8, false);
        // Table ids arrive zero-based and are shown one-based. For example, id 0 is shown as
        // "TABLE: 1".
        this.tableLabel.setText("TABLE: " + (table.id + 1));
        // The amount is cast to int before formatting, so a value above Integer.MAX_VALUE wraps.
        this.betLabel.setText("BET: " + StudioUtils.formatWithSuffix((int)table.amount) + "$");
    }

    @Override
    public void onSeatSelected(short seatId)
    {
    }

    @Override
    public void onEmoticon(short seatId, int itemIndex)
    {
        // Matches the sender against each avatar's session id. A sender that matches neither
        // avatar gets no emoticon.
        if (this.myAvatar != null && this.myAvatar.stats != null && seatId == this.myAvatar.stats.sessionId)
        {
            // A new texture is made from the emoticon bitmap on every call and then passed to
            // launchShot.
            this.myAvatar.launchShot(AssetUtils.createTextureFromImage(this, viet.casino.bigfun.GameGlobals.emoticonAnimation.getBitmap(viet.casino.bigfun.GameGlobals.emoticonIndexes[itemIndex]), getTextureManager()), this.engine);
        }
        else if (this.opponentAvatar != null && this.opponentAvatar.stats != null && seatId == this.opponentAvatar.stats.sessionId)
        {
            this.opponentAvatar.launchShot(AssetUtils.createTextureFromImage(this, viet.casino.bigfun.GameGlobals.emoticonAnimation.getBitmap(viet.casino.bigfun.GameGlobals.emoticonIndexes[itemIndex]), getTextureManager()), this.engine);
        }
    }

    @Override
    public void onChatMessage(short seatId, String message)
    {
        // Chat from either avatar shows a 5.0 bubble and is added to pendingRequests as "fullName
        // : message".
        if (this.myAvatar != null && this.myAvatar.stats != null && seatId == this.myAvatar.stats.sessionId)
        {
            this.myAvatar.showCharge(message, 5.0F);
            viet.casino.bigfun.GameGlobals.pendingRequests.add(this.myAvatar.stats.fullName + " : " + message);
        }
        else if (this.opponentAvatar != null && this.opponentAvatar.stats != null && seatId == this.opponentAvatar.stats.sessionId)
        {
            this.opponentAvatar.showCharge(message, 5.0F);
            // Only chat from the opponent avatar vibrates the device, for 500 ms.
            this.engine.vibrate(500L);
            viet.casino.bigfun.GameGlobals.pendingRequests.add(this.opponentAvatar.stats.fullName + " : " + message);
        }
        else
        {
            // Other seats get no bubble; their message is logged only when findSeatById finds
            // them.
            Seat seat = this.findSeatById(seatId);
            if (seat != null)
            {
                viet.casino.bigfun.GameGlobals.pendingRequests.add(seat.data.fullName + " : " + message);
            }
        }
    }

    public void sendReadyState(boolean ready)
    {
        // Sends command 1500 with one boolean.
        Packet packet = new Packet((short) 1500);
        packet.putBoolean(ready);
        connection.send(packet);
    }

    /**
     * Switches the screen between lobby and round. With animate, tweens move the selector and the
     * two hero slots away or back and move actionHint between its two positions; without it, only
     * visibility changes.
     */
    public void applyRoundState(boolean inGame, boolean animate)
    {
        if (animate)
        {
            if (inGame)
            {
                // The round-start tweens end at y 2000 for the selector and at x −screenWidth and
                // 2·screenWidth for the slots; the return tweens start from those same values.
                LinearTween pickerOut = new LinearTween(2.0F, (float) (this.screenWidth / 2), (float) (this.screenHeight / 2), (float) (this.screenWidth / 2), 2000.0F);
                this.tablePlayerSelector.registerEntityModifier(pickerOut);
                LinearTween leftOut = new LinearTween(2.0F, (float) (this.screenWidth / 6), (float) (this.screenHeight / 2), (float) (-this.screenWidth), (float) (this.screenHeight / 2));
                this.leftTable.registerEntityModifier(leftOut);
                LinearTween rightOut = new LinearTween(2.0F, (float) (this.screenWidth * 5 / 6), (float) (this.screenHeight / 2), (float) (this.screenWidth * 2), (float) (this.screenHeight / 2));
                this.rightTable.registerEntityModifier(rightOut);
                ScaleUpButton hintMove = new ScaleUpButton(this, 1.0F, (float) (this.screenWidth / 2 - 130), (float) (this.screenHeight * 3 / 4), (float) this.screenWidth * 5.0F / 6.0F, (float) (this.screenHeight * 2 / 3));
                // The hint starts each round gray, and later mana updates compare mana with
                // minDamage to recolor it.
                this.actionHint.setColor(this.grayColor);
                this.actionHint.registerEntityModifier(hintMove);
            }
            else
            {
                LinearTween pickerIn = new LinearTween(2.0F, (float) (this.screenWidth / 2), 2000.0F, (float) (this.screenWidth / 2), (float) (this.screenHeight / 2));
                this.tablePlayerSelector.registerEntityModifier(pickerIn);
                LinearTween leftIn = new LinearTween(2.0F, (float) (-this.screenWidth), (float) (this.screenHeight / 2), (float) (this.screenWidth / 6), (float) (this.screenHeight / 2));
                this.leftTable.registerEntityModifier(leftIn);
                LinearTween rightIn = new LinearTween(2.0F, (float) (this.screenWidth * 2), (float) (this.screenHeight / 2), (float) (this.screenWidth * 5 / 6), (float) (this.screenHeight / 2));
                this.rightTable.registerEntityModifier(rightIn);
                LinearTween hintBack = new LinearTween(2.0F, (float) this.screenWidth * 5.0F / 6.0F, (float) (this.screenHeight * 2 / 3), (float) (this.screenWidth / 2 - 130), (float) (this.screenHeight * 3 / 4));
                this.actionHint.setScale(1.0F);
                this.actionHint.registerEntityModifier(hintBack);
                // On return to the lobby the hint is reset to scale 1.0 and white.
                this.actionHint.setColor(ColorPalette.WHITE);
            }
        }

        // The hero label is visible only outside a round. The gauges, mode buttons, boards, toggle
        // and hand panels are visible only during a round.
        this.musicStatusLabel.setVisible(!inGame);
        this.myGoldBar.setVisible(inGame);
        this.opponentGoldBar.setVisible(inGame);
        this.myHealthBar.setVisible(inGame);
        this.opponentHealthBar.setVisible(inGame);
        this.firstModeButton.setVisible(inGame);
        this.thirdModeButton.setVisible(inGame);
        this.secondModeButton.setVisible(inGame);
        this.fourthModeButton.setVisible(inGame);
        this.myBoard.setVisible(inGame);
        this.opponentBoard.setVisible(inGame);
        this.musicToggle.setVisible(inGame);
        this.myHandPanel.setVisible(inGame);
        this.opponentHandPanel.setVisible(inGame);
    }

    public void onBoardButtonClick(int button)
    {
    }

    @Override
    public void onPlayerUpdated(PlayerInfo player)
    {
        if (player != null)
        {
            // Refreshes the status icon of whichever slot holds this player. A player in neither
            // slot gets no refresh.
            if (this.leftTable.hero != null && player.sessionId == this.leftTable.hero.sessionId)
            {
                this.leftTable.refreshStatusIcon();
            }
            else if (this.rightTable.hero != null && player.sessionId == this.rightTable.hero.sessionId)
            {
                this.rightTable.refreshStatusIcon();
            }

            // For the local player, the selector is locked while canTrade is true, and the ready
            // sound plays each time an update arrives with canTrade set.
            if (player.sessionId == localSeat.data.sessionId)
            {
                tablePlayerSelector.setSelectable(!player.canTrade);
                if (player.canTrade)
                {
                    readySound.play();
                }
            }
        }
    }

    @Override
    public void onUnknownPacket(Packet packet)
    {
        // Dispatches server commands by number. Each handler reads that command's payload in its
        // fixed order, and unlisted commands are ignored without reading.
        switch (packet.getCommand())
        {
            case 947:
                applyDealResult(packet);
                break;
            case 1501:
                readFlag(packet);
                break;
            case 1503:
                readFlagB(packet);
                break;
            case 1504:
                applyRoundStart(packet);
                break;
            case 1507:
                handleHeroUpdateResult(packet);
                break;
            case 1509:
                handleIgnored(packet);
                break;
            case 1510:
            {
                // The four bytes arrive in the order minDamage, minHealing, maxHealing, maxDamage,
                // and a long follows that is discarded.
                minDamage = packet.readByte();
                minHealing = packet.readByte();
                this.maxHealing = packet.readByte();
                maxDamage = packet.readByte();
                packet.readLong();
                this.heroPrices = new long[7];
                // pairs of hero mask and hero price
                long[] priceTable = new long[14];

                // Reads 14 longs before splitting them, so all fields are consumed even if the
                // split changes.
                for (int index = 0; index < priceTable.length; ++index)
                {
                    priceTable[index] = packet.readLong();
                }

                for (int index = 0; index < priceTable.length; ++index)
                {
                    Log.e("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa", String.valueOf(priceTable[index]));
                }

                int hero = 0;

                // Even positions are masks and odd positions are prices. For example,
                // priceTable[4] and priceTable[5] become heroMasks[2] and heroPrices[2], giving
                // seven pairs for seven heroes.
                for (int index = 0; index < priceTable.length; index += 2)
                {
                    this.heroMasks[hero] = priceTable[index];
                    this.heroPrices[hero] = priceTable[index + 1];
                    ++hero;
                }
                break;
            }
            case 1519:
                applyTurnState(packet);
                break;
            case 1523:
                applyStats(packet);
                break;
            case 1526:
                applyTurnEnd(packet);
                break;
            case 1527:
                applyBoardSync(packet);
                break;
            case 1528:
                readBoardDelta(packet);
                break;
            case 1529:
                applyRoundResult(packet);
                break;
            case 1531:
                applyAction(packet);
                break;
            case 1532:
                readBoard(packet);
                break;
            case 1534:
            {
                // Rebuilds ownership from one bitmask. With the default masks, ownedMask 6 (binary
                // 110) gives heroOwned[0] = 1 and heroOwned[1] = 1, and 0 for the rest.
                long ownedMask = packet.readLong();

                for (int index = 0; index < heroOwned.length; index++)
                {
                    if ((heroMasks[index] & ownedMask) == heroMasks[index])
                    {
                        heroOwned[index] = 1;
                    }
                    else
                    {
                        heroOwned[index] = 0;
                    }
                }
                break;
            }
            case 1536:
            {
                // All four fields are read before any check, so each branch leaves the packet
                // fully consumed.
                boolean bought = packet.readBoolean();
                String message = packet.readString();
                long result = packet.readLong();
                long money = packet.readLong();
                // A result of −1 shows the tuong_bi_loi string and skips the bought check.
                if (result == -1L)
                {
                    this.showToastMessage(this.getString(viet.casino.bigfun.R.string.tuong_bi_loi));
                    break;
                }
                if (bought)
                {
                    this.showToastMessage("" + message);
                    // Marks the hero at the selector's current index as owned, so the selector
                    // must still point at the hero that was bought.
                    this.heroOwned[this.tablePlayerSelector.index] = 1;
                    this.characterShopButton.setVisible(false);
                    this.unlockLabel.setVisible(false);
                    this.unlockButton.setVisible(false);
                    // The new balance goes to whichever avatar holds the local session.
                    if (this.myAvatar.stats != null && this.myAvatar.stats.sessionId == this.localSeat.data.sessionId)
                    {
                        this.myAvatar.setMoney(money);
                    }

                    if (this.opponentAvatar.stats != null && this.opponentAvatar.stats.sessionId == this.localSeat.data.sessionId)
                    {
                        this.opponentAvatar.setMoney(money);
                    }
                    break;
                }
                // Reached when bought is false and result is not −1.
                this.showToast(this.getString(viet.casino.bigfun.R.string.ban_khong_du_tien_mua_tuong_nay));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onSeatLeft(short seatId)
    {
        // Clears the slot whose bound hero matches the leaving seat and resets that side's avatar.
        // A seat in neither slot changes nothing.
        if (this.leftTable.hero != null && this.leftTable.hero.sessionId == seatId)
        {
            myAvatar.reset();
            this.leftTable.clearHero();
        }
        else if (this.rightTable.hero != null && this.rightTable.hero.sessionId == seatId)
        {
            opponentAvatar.reset();
            this.rightTable.clearHero();
        }
    }

    @Override
    public void sendChatToggle(boolean enabled)
    {
        // Selector indexes of 7 or more are past the seven heroes, so a toast replaces the base
        // toggle in that case.
        if (enabled && this.tablePlayerSelector.index >= 7)
        {
            this.showToast(this.getResources().getString(viet.casino.bigfun.R.string.textToastHeroUpdate));
        }
        else
        {
            super.sendChatToggle(enabled);
        }
    }

    public void sendSkipTurn(boolean skip)
    {
        // Sends command 1502 with one boolean.
        Packet packet = new Packet((short) 1502);
        packet.putBoolean(skip);
        connection.send(packet);
    }

    /**
     * The confirm dialog with the message first, as the buy button and the hero slots pass it.
     */
    public void showConfirm(String message, String title, richard.gamestudio.engine.CompletionListener positive, richard.gamestudio.engine.CompletionListener negative)
    {
        this.showTwoChoiceDialog(title, message, positive, negative);
    }

    public void sendBuyHero(long hero)
    {
        // Sends command 1535 carrying one long.
        Packet packet = new Packet((short) 1535);
        packet.putLong(hero);
        connection.send(packet);
    }

    /**
     * Plays the victory or defeat sound, shows either the three win objects or the lose panel, and
     * switches to the finish track.
     */
    public void setRoundEnd(boolean won)
    {
        if (won)
        {
            victorySound.play();
        }
        else
        {
            defeatSound.play();
        }

        this.winEffectA.setVisible(won);
        this.winEffectB.setVisible(won);
        this.winEffectC.setVisible(won);
        this.resultPanel.setVisible(!won);
        playMusicTrack(4);
    }

    /**
     * Sets isRunning to false and mutes the master volume. onResumeGame sets the volume back to
     * 1.0.
     */
    @Override
    public void f()
    {
        this.isRunning = false;
        this.engine.getSoundManager().setMasterVolume(0.0F);
    }

    public void playHeroPickSound(int hero)
    {
        // Hero indexes 0–6 each play their pick sound; any other value plays nothing.
        switch (hero)
        {
            case 0:
                this.ahriPickSound.play();
                break;
            case 1:
                this.luxPickSound.play();
                break;
            case 2:
                this.yasuoPickSound.play();
                break;
            case 3:
                this.kaylePickSound.play();
                break;
            case 4:
                this.ezrealPickSound.play();
                break;
            case 5:
                this.jinxPickSound.play();
                break;
            case 6:
                this.kogmawPickSound.play();
                break;
            default:
                break;
        }
    }

    public void sendSelectHero(short hero)
    {
        // Sends command 1506 with the hero index as a short.
        Packet packet = new Packet((short) 1506);
        packet.putShort(hero);
        connection.send(packet);
    }

    /**
     * Each case stops only the track that precedes it: 0 stops finish, 1 stops first, 2 stops mid,
     * and 4 stops mid and last. Calls out of sequence can leave an earlier track playing.
     */
    public void playMusicTrack(int track)
    {
        switch (track)
        {
            case 0:
                this.finishGameMusic.stop();
                this.firstGameMusic.seekTo(0);
                this.firstGameMusic.play();
                this.firstGameMusic.setLooping(true);
                break;
            case 1:
                this.firstGameMusic.stop();
                this.midGameMusic.seekTo(0);
                this.midGameMusic.play();
                this.midGameMusic.setLooping(true);
                break;
            case 2:
                this.midGameMusic.stop();
                this.lastGameMusic.seekTo(0);
                this.lastGameMusic.play();
                this.lastGameMusic.setLooping(true);
                break;
            // The finish track is played once, with no looping set; values 3 and above 4 do
            // nothing.
            case 4:
                this.midGameMusic.stop();
                this.lastGameMusic.stop();
                this.finishGameMusic.seekTo(0);
                this.finishGameMusic.play();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBetResult(Packet packet)
    {
        // Read order is seat id, user id, message, added gold, skipped long, current gold, skipped
        // long, skipped short.
        short seatId = packet.readShort();
        int userId = packet.readInt();
        String message = packet.readString();
        long goldAdded = packet.readLong();
        packet.readLong();
        long currentGold = packet.readLong();
        Log.e("Gold add: " + goldAdded, "curren: " + currentGold);
        packet.readLong();
        packet.readShort();
        Seat seat = this.findSeatById(seatId);
        // The user id must match the seat's current player, so a result for someone who has since
        // left that seat is ignored.
        if (seat != null && seat.data != null && seat.data.userId == userId)
        {
            seat.addChips(goldAdded);
            this.showToastMessage(message);
            if (this.myAvatar.stats != null && this.myAvatar.stats.sessionId == seatId)
            {
                this.myAvatar.setMoney(currentGold);
            }

            if (this.opponentAvatar.stats != null && this.opponentAvatar.stats.sessionId == seatId)
            {
                this.opponentAvatar.setMoney(currentGold);
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Exits straight through onExitConfirmed, which clears the room cache, without a
        // confirmation dialog.
        this.onExitConfirmed();
    }

    @Override
    public void createSprites()
    {
        this.isRunning = false;
        this.isConnected = false;
        this.heroOwned = new int[7];
        this.heroSpriteSets = new ArrayList<>(7);
        // Thirty-two slots, filled below by texture-factory id; not every index in 0–31 is filled.
        this.textures = new Texture[32];
        this.backgroundTexture = AssetUtils.createTextureRegion(this, "son/xhcd/bg" + AssetUtils.randomInt(0, 3) + ".png", 1000, 800, 1, 1);
        this.avatarTexture = AssetUtils.createTextureRegion(this, "son/xhcd/avt.png", 242, 401, 1, 1);
        this.characterSheetTexture = AssetUtils.createTextureRegion(this, "son/xhcd/char.png", 485, 600, 1, 1);
        this.characterImageTexture = AssetUtils.createTextureRegion(this, "son/xhcd/character.jpg", 966, 1020, 3, 3);
        this.unlockTexture = AssetUtils.createTextureRegion(this, "son/xhcd/btUnlock.png", 319, 69, 1, 1);
        this.characterShopTexture = AssetUtils.createTextureRegion(this, "son/xhcd/characterShop.png", 966, 1020, 3, 3);
        this.armorTexture = AssetUtils.createTextureRegion(this, "son/xhcd/amor.png", 270, 270, 1, 1);
        this.attackTexture = AssetUtils.createTextureRegion(this, "son/xhcd/attack.png", 209, 60, 1, 1);
        this.inviteTexture = AssetUtils.createTextureRegion(this, "son/xhcd/invite.png", 182, 90, 1, 2);
        this.set1Texture = AssetUtils.createTextureRegion(this, "son/xhcd/set1.png", 75, 652, 1, 1);
        this.set2Texture = AssetUtils.createTextureRegion(this, "son/xhcd/set2.png", 286, 651, 1, 2);
        this.hpTexture = AssetUtils.createTextureRegion(this, "son/xhcd/hp1.png", 196, 196, 1, 1);
        this.manaTexture = AssetUtils.createTextureRegion(this, "son/xhcd/mana1.png", 204, 226, 1, 1);
        this.loseTexture = AssetUtils.createTextureRegion(this, "son/xhcd/lose1.png", 437, 499, 1, 1);
        this.winTexture1 = AssetUtils.createTextureRegion(this, "son/xhcd/win1.png", 584, 583, 1, 1);
        this.winTexture2 = AssetUtils.createTextureRegion(this, "son/xhcd/win2.png", 609, 561, 1, 1);
        this.addSkillTexture = AssetUtils.createTextureRegion(this, "son/xhcd/addskill.png", 256, 64, 1, 4);
        this.joyTexture = AssetUtils.createTextureRegion(this, "son/xhcd/joy.png", 100, 100, 1, 1);

        // Seven heroes × four frames gives 28 textures, named "tuong<hero>_<frame>.png".
        for (int hero = 0; hero < 7; ++hero)
        {
            Texture[] heroTextures = new Texture[4];

            for (int frame = 0; frame < heroTextures.length; ++frame)
            {
                heroTextures[frame] = AssetUtils.createTextureRegion(this, "son/xhcd/tuong" + hero + "_" + frame + ".png", 900, 813, 3, 4);
            }

            this.heroSpriteSets.add(heroTextures);
        }

        this.textureFactory = new TextureFactory("son/xhcd/");
        // The xml sets the regions that createRegion cuts out by id, so it must load before the
        // textures array is filled.
        this.textureFactory.load(this.engine, this, "xephinhchiendau.xml");
        this.textures[20] = this.textureFactory.createRegion(20, 1, 5);
        this.textures[28] = this.textureFactory.createRegion(28, 7, 2);
        this.textures[13] = this.textureFactory.createRegion(13, 1, 2);
        this.textures[12] = this.textureFactory.createRegion(12, 1, 1);
        this.textures[7] = this.textureFactory.createRegion(7, 1, 1);
        this.textures[19] = this.textureFactory.createRegion(19, 1, 1);
        this.textures[1] = this.textureFactory.createRegion(1, 1, 1);
        this.textures[14] = this.textureFactory.createRegion(14, 1, 1);
        this.textures[9] = this.textureFactory.createRegion(9, 1, 1);
        this.textures[27] = this.textureFactory.createRegion(27, 1, 1);
        this.textures[8] = this.textureFactory.createRegion(8, 1, 1);
        this.textures[11] = this.textureFactory.createRegion(11, 1, 1);
        this.textures[6] = this.textureFactory.createRegion(6, 1, 1);
        this.textures[18] = this.textureFactory.createRegion(18, 1, 1);
        this.textures[10] = this.textureFactory.createRegion(10, 1, 1);
        this.textures[11] = this.textureFactory.createRegion(11, 1, 1);
        this.textures[16] = this.textureFactory.createRegion(16, 1, 1);
        this.textures[2] = this.textureFactory.createRegion(2, 1, 1);
        this.textures[3] = this.textureFactory.createRegion(3, 1, 1);
        this.textures[21] = this.textureFactory.createRegion(21, 1, 2);
        this.textures[22] = this.textureFactory.createRegion(22, 1, 1);
        this.textures[29] = this.textureFactory.createRegion(29, 1, 1);
        this.textures[30] = this.textureFactory.createRegion(30, 1, 1);
        this.textures[31] = this.textureFactory.createRegion(31, 1, 1);
        this.textures[4] = this.textureFactory.createRegion(4, 1, 1);
        this.textures[23] = this.textureFactory.createRegion(23, 1, 1);
        this.textures[24] = this.textureFactory.createRegion(24, 1, 1);
        this.textures[25] = this.textureFactory.createRegion(25, 1, 1);
        this.textures[26] = this.textureFactory.createRegion(26, 1, 1);
        this.textures[5] = this.textureFactory.createRegion(5, 1, 9);
        this.textures[15] = this.textureFactory.createRegion(15, 1, 1);
        this.textures[17] = this.textureFactory.createRegion(17, 1, 2);
        this.textures[0] = this.textureFactory.createRegion(0, 1, 1);
        this.textures[6] = this.textureFactory.createRegion(6, 1, 1);
    }

    @Override
    public void initScene()
    {
        // Order matters here: seats and panels first, the background sent behind with zIndex −1
        // and a sort, then the boards, slots and selector, then the widgets that read the selector
        // and the boards.
        createButtons(25);
        addBoardButtons();

        backgroundSprite = new ImageSprite((float)(screenWidth / 2), (float)(screenHeight / 2), backgroundTexture, scene);
        // Scales the background to the screen width. For example, a 1000-wide image on a 1280-wide
        // screen gets scale 1.28.
        backgroundSprite.setScale(screenWidth / backgroundSprite.getWidth());
        backgroundSprite.setZIndex(-1);
        entityLayer.attachChild(backgroundSprite);
        entityLayer.sortChildren();
        myBoard = new PlayerBoard(this, true, 0.0F, (float) (screenHeight / 2), new byte[rowCount][columnCount], textures, statusText, scene);
        // Places the two boards beside the center with sideWidth between them. With screenWidth
        // 1280, board width 300 and sideWidth 40, x is 450 for mine and 830 for the opponent's.
        myBoard.setX((float)(screenWidth / 2) - myBoard.getWidth() / 2.0F - myBoard.sideWidth);
        entityLayer.attachChild(myBoard);
        opponentBoard = new OpponentBoard(this, false, 0.0F, (float) (screenHeight / 2), new byte[rowCount][columnCount], textures, statusText, scene);
        opponentBoard.setX((float)(screenWidth / 2) + opponentBoard.getWidth() / 2.0F + opponentBoard.sideWidth);
        entityLayer.attachChild(opponentBoard);

        // Both slots share every texture and differ only by their x: one sixth and five sixths of
        // the screen width.
        leftTable = new TankUnlockSlot(this, entityLayer, (float)(screenWidth / 6), (float)(screenHeight / 2), avatarTexture, characterImageTexture,
                this.textures[22], this.textures[21], this.textures[23], this.textures[24], this.textures[25], this.textures[26], this.scene);
        rightTable = new TankUnlockSlot(this, entityLayer, (float)(screenWidth * 5 / 6), (float)(screenHeight / 2), avatarTexture, characterImageTexture,
                this.textures[22], this.textures[21], this.textures[23], this.textures[24], this.textures[25], this.textures[26], this.scene);
        entityLayer.attachChild(leftTable);
        entityLayer.attachChild(rightTable);
        this.tablePlayerSelector = new HeroSlotSelectListener(this, this.entityLayer, (float)(this.screenWidth / 2), (float)(this.screenHeight / 2), this.textures, this.characterSheetTexture, this.characterImageTexture, this.scene);
        this.entityLayer.attachChild(this.tablePlayerSelector);
        this.characterShopButton = new ActorBase((float)(this.screenWidth / 2), (float)(this.screenHeight / 2), this.characterShopTexture, this.scene);
        this.characterShopButton.setVisible(false);
        this.entityLayer.attachChild(this.characterShopButton);
        this.unlockButton = new BuyHeroButton(this, (float)(this.screenWidth / 2), (float)(this.screenHeight / 2 - 200), this.unlockTexture, this.scene);
        this.entityLayer.registerTouchArea((Drawable)this.unlockButton);
        this.unlockButton.setVisible(false);
        this.entityLayer.attachChild(this.unlockButton);
        // The label text reads tablePlayerSelector.index, so the selector must be built first.
        this.musicStatusLabel = new Label((float)(this.screenWidth / 2), (float)(this.screenHeight / 2 + 207), this.statusText, String.valueOf(this.heroNames[this.tablePlayerSelector.index]), 20, this.scene);
        this.musicStatusLabel.setScale(1.75F);
        this.entityLayer.attachChild(this.musicStatusLabel);
        this.unlockLabel = new Label((float)(this.screenWidth / 2), (float)(this.screenHeight / 2 - 200), this.statusText, "UNLOCK", this.scene);
        this.unlockLabel.setVisible(false);
        this.unlockLabel.setScale(1.75F);
        this.entityLayer.attachChild(this.unlockLabel);
        this.actionHint = new PowerUpButton(this, (float)(this.screenWidth / 2 - 130), (float)(this.screenHeight * 3 / 4), this.addSkillTexture, this.scene);
        this.entityLayer.attachChild(this.actionHint);
        this.entityLayer.registerTouchArea((Drawable)this.actionHint);
        // Hides the seats built by createButtons(25).
        this.resetMenuItems();
        // Hand panels sit 350 pixels either side of center, at y 600.
        this.myHandPanel = new SlotBoard((float) (this.screenWidth / 2 - 350), 600.0F, this.textures, this.scene);
        this.entityLayer.attachChild(this.myHandPanel);
        this.opponentHandPanel = new SlotBoard((float) (this.screenWidth / 2 + 350), 600.0F, this.textures, this.scene);
        this.entityLayer.attachChild(this.opponentHandPanel);
        this.addInfoLabels();
        // addDecorSprites runs layoutSprites once, before isHudControl is loaded below.
        this.addDecorSprites();
        this.addHeroPanels();
        this.addResultEffects();
        this.overlay = new FinishFlag((float)(this.screenWidth / 2), (float)(this.screenHeight / 2), (float)this.screenWidth, (float)this.screenHeight, this.scene);
        this.overlay.setColor(ColorPalette.BLACK);
        this.overlay.setAlpha(0.8F);
        this.overlay.setVisible(false);
        this.physicsWorld.attachChild(this.overlay);
        this.playMusicTrack(0);
        this.addParticles();
        // The preference is read here, and layoutSprites runs again after the toggle exists so the
        // saved layout applies.
        this.isHudControl = PreferenceStore.getBoolean2(this, "HUD_CONTROL");
        this.musicToggle = new HudToggleButton(this, 100.0F, (float)(this.screenHeight * 2 / 3), this.joyTexture, this.scene);
        this.layoutSprites();
        // White marks HUD mode and green marks the split layout.
        this.musicToggle.setColor(this.isHudControl ? ColorPalette.WHITE : ColorPalette.GREEN);
        this.physicsWorld.attachChild(this.musicToggle);
        this.physicsWorld.registerTouchArea((Drawable)this.musicToggle);
        this.totalGoldLabel = new Label((float)(this.screenWidth * 5 / 6), (float)(this.screenHeight * 2 / 3), this.statusText, "9999", this.scene);
        this.totalGoldLabel.setVisible(false);
        this.physicsWorld.attachChild(this.totalGoldLabel);
    }

    @Override
    public void sendReadyRequest()
    {
        // The eat request goes out with 906, once every scene object exists and the base has
        // installed its packet handler: its replies (1510, 1534) touch the boards and gauges.
        this.sendEatRequest();
        super.sendReadyRequest();
    }

    public void handleIgnored(Packet packet)
    {
    }

    /**
     * Shows the khong_cap_nhat_duoc_chon_tuong string only when the reply's boolean is false.
     */
    public void handleHeroUpdateResult(Packet packet)
    {
        if (!packet.readBoolean())
        {
            this.showToast(this.getString(viet.casino.bigfun.R.string.khong_cap_nhat_duoc_chon_tuong));
        }
    }

    @Override
    public float[] loadSeatPositions()
    {
        // Twenty coordinates, each set to 2000.0.
        float[] positions = new float[20];
        Arrays.fill(positions, 2000.0F);
        return positions;
    }

    @Override
    public void onResumeGame()
    {
        // Restores the master volume, then loadSounds reapplies the per-clip volumes from the
        // preferences.
        this.engine.getSoundManager().setMasterVolume(1.0F);
        this.loadSounds();
    }

    public void readFlag(Packet packet)
    {
        // Consumes one boolean for command 1501. readFlagB does the same for 1503.
        packet.readBoolean();
    }

    @Override
    public void onRoomUpdate()
    {
        // Shows a message dialog with a ContinueListener.
        this.showMessageDialog("B\u1ea1n \u0111\u00e3 b\u1ecb m\u1eddi ra kh\u1ecfi ph\u00f2ng !", new ContinueListener(this));
    }

    public void readFlagB(Packet packet)
    {
        packet.readBoolean();
    }

    @Override
    public void onRefreshNeeded()
    {
        // Sets level 8 before the round view is built. createCharacters must run before
        // applyRoundState so the heroes exist when the round state is switched on.
        this.tableInfo.level = 8;
        this.startGameSound.play();
        this.overlay.setVisible(false);
        this.createCharacters();
        this.applyRoundState(true, true);
        this.playMusicTrack(1);
    }

    public void applyTurnEnd(Packet packet)
    {
        // Both booleans are always read. The side's chain is rotated only when the first boolean
        // is true.
        boolean finished = packet.readBoolean();
        boolean isMine = packet.readBoolean();
        if (finished)
        {
            (isMine ? this.myBoard : this.opponentBoard).rotateChain();
        }
    }

    @Override
    public void initSeats()
    {
    }

    /**
     * Reads two (seat id, hero index) pairs, left then right. A negative seat id clears that side,
     * and the selector is unlocked only for a seated local player who has not set canTrade.
     */
    public void applyRoundStart(Packet packet)
    {
        short leftSeatId = packet.readShort();
        short leftHero = packet.readShort();
        // The board side is set from the hero index even when the seat turns out to be empty or
        // unknown.
        this.updateStats(true, leftHero);
        if (leftSeatId >= 0)
        {
            Seat seat = this.findSeatById(leftSeatId);
            // An unknown seat id returns at once, so the right-side fields and the selector update
            // are skipped and stay unread.
            if (seat == null)
            {
                return;
            }

            PlayerInfo player = seat.data;
            boolean isLocal;
            // A seat counts as local when its player's sessionId equals the local seat's.
            if (player.sessionId == this.localSeat.data.sessionId)
            {
                isLocal = true;
            }
            else
            {
                isLocal = false;
            }

            this.isMyTurn = isLocal;
            this.leftTable.setHero(player, isLocal, leftHero);
            this.myAvatar.bindData(player);
        }
        else
        {
            this.leftTable.clearHero();
            this.myAvatar.reset();
        }

        short rightSeatId = packet.readShort();
        short rightHero = packet.readShort();
        this.updateStats(false, rightHero);
        if (rightSeatId >= 0)
        {
            Seat seat = this.findSeatById(rightSeatId);
            if (seat == null)
            {
                return;
            }

            PlayerInfo player = seat.data;
            boolean isLocal;
            if (player.sessionId == this.localSeat.data.sessionId)
            {
                isLocal = true;
            }
            else
            {
                isLocal = false;
            }

            this.isMyTurn = !isLocal;
            this.rightTable.setHero(player, isLocal, rightHero);
            this.opponentAvatar.bindData(player);
        }
        else
        {
            this.rightTable.clearHero();
            this.opponentAvatar.reset();
        }

        if (!this.localSeat.data.canTrade)
        {
            // Seat ids are compared with the local sessionId here, so the local player counts as
            // seated when either id equals it.
            if (leftSeatId == this.localSeat.data.sessionId || rightSeatId == this.localSeat.data.sessionId)
            {
                this.tablePlayerSelector.setSelectable(true);
            }
        }
        else
        {
            // While canTrade is set, the selector stays locked even if the local player is seated.
            this.tablePlayerSelector.setSelectable(false);
        }
    }

    @Override
    public void onExitConfirmed()
    {
        this.clearRoomCache();
    }

    /**
     * Reads the winner byte, then the left prize and gold, then the right prize and gold, before
     * any branch runs.
     */
    public void applyDealResult(Packet packet)
    {
        this.tableInfo.id = 1;
        byte winner = packet.readByte();
        long leftPrize = packet.readLong();
        long leftGold = packet.readLong();
        long rightPrize = packet.readLong();
        long rightGold = packet.readLong();
        switch (winner)
        {
            // −1 calls setRoundEnd with rightTable.hasHero and sends the right prize from the left
            // avatar's spot to the right avatar.
            case -1:
                this.setRoundEnd(this.rightTable.hasHero);
                this.showGoldChange(this.opponentAvatar, this.myAvatar, rightPrize, rightGold, leftGold);
                break;
            // 0 shows the defeat result and runs no gold animation.
            case 0:
                this.setRoundEnd(false);
                break;
            // 1 calls setRoundEnd with leftTable.hasHero and sends the left prize from the right
            // avatar's spot to the left avatar.
            case 1:
                this.setRoundEnd(this.leftTable.hasHero);
                this.showGoldChange(this.myAvatar, this.opponentAvatar, leftPrize, leftGold, rightGold);
                break;
            default:
                break;
        }

        // When the local player's new gold is below the table amount, an error dialog opens:
        // QuitListener for the left seat and RetryListener for the right.
        if (leftGold < this.tableInfo.amount && this.leftTable.hero != null && this.leftTable.hero.sessionId == this.localSeat.data.sessionId)
        {
            this.showMessageDialog("B\u1ea1n kh\u00f4ng \u0111\u1ee7 ti\u1ec1n \u0111\u1ec3 ch\u01a1i trong b\u00e0n n\u00e0y!", new QuitListener(this));
        }

        if (rightGold < this.tableInfo.amount && this.rightTable.hero != null && this.rightTable.hero.sessionId == this.localSeat.data.sessionId)
        {
            this.showMessageDialog("B\u1ea1n kh\u00f4ng \u0111\u1ee7 ti\u1ec1n \u0111\u1ec3 ch\u01a1i trong b\u00e0n n\u00e0y!", new RetryListener(this));
        }
    }

    @Override
    public void loadSounds()
    {
        // loadRungFlag runs first; then each track and clip gets volume 1 or 0 from the "isMusic"
        // and "isSound" preferences.
        this.loadRungFlag();
        this.isMusicOn = PreferenceStore.getBoolean2(this, "isMusic");
        this.finishGameMusic.setVolume((float)(this.isMusicOn ? 1 : 0));
        this.firstGameMusic.setVolume((float)(this.isMusicOn ? 1 : 0));
        this.lastGameMusic.setVolume((float)(this.isMusicOn ? 1 : 0));
        this.midGameMusic.setVolume((float)(this.isMusicOn ? 1 : 0));
        this.isSoundOn = PreferenceStore.getBoolean2(this, "isSound");
        this.ahriAttack0Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.ahriAttack1Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.ahriAttack2Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.ahriPickSound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.luxAttack0Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.luxAttack1Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.luxAttack2Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.luxPickSound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.yasuoAttack0Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.yasuoAttack1Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.yasuoAttack2Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.yasuoPickSound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.kayleAttack0Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.kayleAttack1Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.kayleAttack2Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.kaylePickSound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.ezrealAttack0Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.ezrealAttack1Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.ezrealAttack2Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.ezrealPickSound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.jinxAttack0Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.jinxAttack1Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.jinxAttack2Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.jinxAttack22Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.jinxPickSound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.kogmawAttack0Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.kogmawAttack1Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.kogmawAttack2Sound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.kogmawPickSound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.clickSound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.defeatSound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.dropSound.setVolume((float)(this.isSoundOn ? 1 : 0));
        // The move and rotate clips use 0.5 instead of 1 when sound is on, matching loadExtras.
        this.moveSound.setVolume(this.isSoundOn ? 0.5F : 0.0F);
        this.readySound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.rotateSound.setVolume(!this.isSoundOn ? 0.0F : 0.5F);
        this.startGameSound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.victorySound.setVolume((float)(this.isSoundOn ? 1 : 0));
        this.eatSound.setVolume((float)(!this.isSoundOn ? 0 : 1));
    }

    public void applyTurnState(Packet packet)
    {
        // The left side's block is read before the right side's, so the two readPlayerState calls
        // must stay in this order.
        this.readPlayerState(true, packet);
        this.readPlayerState(false, packet);
    }

    @Override
    public void loadTextures()
    {
    }

    public void applyBoardSync(Packet packet)
    {
        // Reads the side flag and the piece list first, then rebuilds the chain and hands the same
        // array to the panel and the board.
        boolean isMine = packet.readBoolean();
        BattleBoard board = isMine ? this.myBoard : this.opponentBoard;
        byte count = packet.readByte();
        byte[] pieces = new byte[count];

        for (int index = 0; index < count; ++index)
        {
            pieces[index] = packet.readByte();
        }

        // The current chain is removed before a new one is added at the board's reserveSlots.
        board.removeChain(this.engine);
        board.addChainAtStart(board.reserveSlots);
        if (isMine)
        {
            this.myHandPanel.setPieces(pieces);
        }
        else
        {
            this.opponentHandPanel.setPieces(pieces);
        }

        board.setNextPieces(pieces);
        // Passes the board's own activeSlots back to setActiveSlots, after the new chain and next
        // pieces are in place.
        board.setActiveSlots(board.activeSlots);
    }
}
