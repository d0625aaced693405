/*
 * Builds and updates the betting board of the race scene. The constructor copies layout metrics
 * from a GameLayout. buildScene must run once before the other methods, because it fills the lists
 * they index: a triangular grid of 15 cells, each a frame with three labels; a column of
 * bet-history labels; one bet chip per horseCount, shrunk to fit; and the add-player sprites.
 * setMultipliers, refreshLabels, resetHorseCounts and refresh then change those objects in place,
 * and refresh greys out chips the player's gold cannot cover.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.graphics.PointF;

import java.lang.reflect.Array;
import java.util.ArrayList;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.ColorPalette;
import unnamed.CombinedEffect;
import unnamed.EffectSequence;
import unnamed.GameEnvironment;
import unnamed.GameScene;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.LabelOptions;
import unnamed.NodeGroup;
import unnamed.RepeatingEffect;
import unnamed.ResourceConfig;
import unnamed.RotateEffect;
import unnamed.TouchTarget;

public class RaceBoard
{
    /**
     * An endless 3-second rotation from 0 to 360 degrees, added to one chip at a time to mark it;
     * refresh can move it to the next chip.
     */
    RepeatingEffect rotator;
    int rowSpacing;
    /**
     * The amount of the chip that carries the rotator. It starts as the last chip's amount and is
     * matched against amounts in refresh.
     */
    int leaderDistance;
    int extraPoints;
    int bottomY;
    int leftOffset;
    int minWidth;
    int centerOffset;
    int topMargin;
    /**
     * Padded zero text used to clear cell labels; setMultipliers writes it back into the top and
     * bottom labels.
     */
    String blankText;
    String placeholderText;
    /**
     * One NodeGroup per grid cell, in row order across the triangle, kept parallel to horseParts.
     */
    ArrayList<NodeGroup> horseGroups;
    ArrayList<TouchableSprite> effects;
    ArrayList spareList;
    /**
     * The labels and frame of each cell, in the same order as horseGroups; setMultipliers and
     * resetHorseCounts walk this list.
     */
    ArrayList<RaceSprites> horseParts;
    /**
     * Bet chips in the order buildScene places them. Each amount comes from config.betAmount(j),
     * and the last entry starts as the highlighted chip.
     */
    final ArrayList<BetPair> horseEntries;
    ArrayList<PointF> labelPositions;
    ArrayList<Label> nameLabels;
    ArrayList<Label> valueLabels;
    /**
     * rowCount and colCount size the point matrix, but each row's fill stops at 5 - row;
     * horseCount sets how many chips are made.
     */
    int rowCount;
    int colCount;
    int horseCount;
    ResourceConfig assets;
    GameScene scene;
    DuanguaActivity activity;
    GameLayout config;
    int screenWidth;
    int screenHeight;
    public GameEnvironment loader;
    int cellWidth;
    int cellHeight;
    int horseWidth;
    int horseHeight;
    int startX;
    int startY;
    int columnGap;
    int rowGap;
    int padding;
    int labelOffsetX;
    int markerOffsetX;
    int labelGap;
    int markerGap;
    int markerOffsetY;
    
    public RaceBoard(final DuanguaActivity activityIn, final GameScene sceneIn, final ResourceConfig assetsIn, final GameEnvironment loaderIn) {
        super();
        this.rowSpacing = 50;
        this.leaderDistance = 0;
        this.extraPoints = 0;
        this.bottomY = 0;
        this.leftOffset = 0;
        this.minWidth = 0;
        this.centerOffset = 0;
        this.topMargin = 0;
        this.blankText = "    0    ";
        this.placeholderText = "    0    ";
        this.horseGroups = new ArrayList<>();
        this.effects = new ArrayList<>();
        this.spareList = new ArrayList();
        this.horseParts = new ArrayList<>();
        this.horseEntries = new ArrayList<>();
        this.labelPositions = new ArrayList<>();
        this.nameLabels = new ArrayList<>();
        this.valueLabels = new ArrayList<>();
        this.rowCount = 5;
        this.colCount = 5;
        this.horseCount = 5;
        this.assets = assetsIn;
        this.scene = sceneIn;
        this.activity = activityIn;
        this.config = new GameLayout(activityIn);
        this.screenWidth = this.config.screenWidth;
        this.screenHeight = this.config.screenHeight;
        this.loader = loaderIn;
        this.cellWidth = this.config.buttonWidth;
        this.cellHeight = this.config.buttonHeight;
        this.horseWidth = this.config.boardWidth;
        this.horseHeight = this.config.boardHeight;
        this.startX = this.config.centerX;
        this.startY = this.config.centerY;
        this.columnGap = this.config.chipSize;
        this.rowGap = this.config.chipSizeLarge;
        this.padding = this.config.chipSpacing;
        this.labelOffsetX = this.config.labelWidth;
        this.markerOffsetX = this.config.labelHeight;
        this.labelGap = this.config.labelSpacing;
        this.markerGap = this.config.tripleChipSize;
        this.markerOffsetY = this.config.rowSpacing;
        this.centerOffset = this.config.horseLabelWidth;
        this.bottomY = this.config.horseHeight;
        this.leftOffset = this.config.horseWidth;
        this.minWidth = this.config.horseSpacing;
        this.topMargin = this.config.iconSize;
    }
    
    public void buildScene() {
        // Allocates a rowCount by colCount PointF matrix; only cells with col < 5 - row are
        // filled, so 15 of the 25 are used.
        final int[] dims = new int[2];
        dims[0] = this.rowCount;
        dims[1] = this.colCount;
        final PointF[][] points = (PointF[][])Array.newInstance(PointF.class, dims);
        // The cells form a triangle: row r holds 5 - r columns.
        for (int row = 0; row < this.rowCount; ++row) {
            for (int col = 0; col < 5 - row; ++col) {
                if (row == 0) {
                    if (col == 0) {
                        // Cell (0,0) anchors the grid: the board's left edge plus the marker and
                        // center offsets, and the board's top minus markerOffsetY and topMargin.
                        points[row][col] = new PointF(this.startX - this.horseWidth / 2 + this.markerOffsetX + this.centerOffset, this.startY + this.horseHeight / 2 - this.markerOffsetY - this.topMargin);
                    }
                    else {
                        // The rest of row 0 steps right by columnGap from the previous cell.
                        points[row][col] = new PointF(points[row][col - 1].x + this.columnGap, points[row][0].y);
                    }
                }
                else {
                    // Lower rows reuse row 0's x for the same column and drop by rowGap per row;
                    // for example, row 2 sits 2 * rowGap below row 0.
                    points[row][col] = new PointF(points[0][col].x, points[0][0].y - this.rowGap * row);
                }
            }
        }
        for (int row = 0; row < this.rowCount; ++row) {
            for (int col = 0; col < 5 - row; ++col) {
                // Label positions are relative to the cell's group: the labels sit at half of
                // columnGap across and at a quarter, a half and three quarters of rowGap down.
                final Label topLabel = new Label(this.columnGap / 2, this.rowGap / 4, this.activity.fontSmall, this.blankText, new LabelOptions(), this.loader);
                topLabel.setColor(ColorPalette.TOP_LABEL_COLOR);
                final Label middleLabel = new Label(this.columnGap / 2, this.rowGap / 2, this.activity.fontSmall, this.blankText, new LabelOptions(), this.loader);
                middleLabel.setColor(ColorPalette.MULTIPLIER_COLOR);
                final Label bottomLabel = new Label(this.columnGap / 2, this.rowGap * 3 / 4, this.activity.fontMedium, this.placeholderText, new LabelOptions(), this.loader);
                bottomLabel.setColor(this.config.greenColor);
                final ImageSprite frameSprite = new ImageSprite(this.columnGap / 2, this.rowGap / 2, this.activity.menuRegion, this.loader);
                // horseParts and horseGroups are appended in the same step, so index i in both
                // refers to the same cell.
                this.horseParts.add(new RaceSprites(topLabel, middleLabel, bottomLabel, frameSprite));
                final NodeGroup horseGroup = new NodeGroup();
                horseGroup.setColor(ColorPalette.GROUP_COLOR);
                horseGroup.setPosition(points[row][col].x, points[row][col].y);
                horseGroup.attachChild(frameSprite);
                horseGroup.attachChild(topLabel);
                horseGroup.attachChild(middleLabel);
                horseGroup.attachChild(bottomLabel);
                this.horseGroups.add(horseGroup);
            }
        }
        for (int i = 0; i < this.config.strokeWidth; ++i) {
            // History rows are stacked downward by rowSpacing (50) from a fixed top, one row per
            // config.strokeWidth.
            this.labelPositions.add(new PointF(this.screenWidth / 2 + this.config.panelWidth, this.screenHeight - this.config.panelHeight - 110 - this.rowSpacing * i));
            final Label nameLabel = new Label(this.labelPositions.get(i).x, this.labelPositions.get(i).y, this.activity.fontLarge, "00 - 00", new LabelOptions(), this.loader);
            // The value label starts where the name label ends, pulled 5 units to the left so the
            // two read as one line.
            final Label valueLabel = new Label(this.labelPositions.get(i).x + -5.0f + nameLabel.getWidth(), this.labelPositions.get(i).y, this.activity.fontLarge, "10000", new LabelOptions(), this.loader);
            valueLabel.setColor(ColorPalette.AMOUNT_COLOR);
            this.nameLabels.add(nameLabel);
            this.valueLabels.add(valueLabel);
            this.scene.attachChild(this.nameLabels.get(i));
            this.scene.attachChild(this.valueLabels.get(i));
        }
        // chipSprite only measures and places chips: it starts at startX + leftOffset, moves left
        // once per chip and is not attached to the scene here.
        final ImageSprite chipSprite = new ImageSprite(this.startX + this.leftOffset, this.bottomY, this.activity.chipRegion, this.loader);
        for (int j = 0; j < this.horseCount; ++j) {
            float baseWidth = chipSprite.getWidth();
            float totalWidth = this.horseCount * baseWidth;
            float scale = 0.9f;
            // Shrink the chip until a full row of chips fits into minWidth.
            while (totalWidth >= this.minWidth) {
                // For example, a 100-wide chip, 5 chips and minWidth 400: 500 ≥ 400, so scale 0.9
                // gives 450, 0.8 gives 400 (still ≥) and 0.7 gives 350, which ends the loop. Each
                // pass restarts from the unscaled width, so every chip gets the same scale.
                chipSprite.setScale(scale);
                totalWidth = this.horseCount * chipSprite.getScaledWidth();
                scale -= 0.1;
            }
            if (j == 0) {
                // The first chip moves left by half its scaled width plus the margin and drops by
                // half the height lost to scaling. Later chips step a full scaled width plus the
                // margin further left, so chips run right to left from the anchor.
                chipSprite.setX(chipSprite.getX() - chipSprite.getScaledWidth() / 2.0f - this.config.margin);
                chipSprite.setY(chipSprite.getY() - (chipSprite.getHeight() - chipSprite.getScaledHeight()) / 2.0f);
            }
            else {
                chipSprite.setX(chipSprite.getX() - chipSprite.getScaledWidth() - this.config.margin);
            }
            final ImageSprite mainChip = new ImageSprite(chipSprite.getX(), chipSprite.getY(), this.activity.betChipRegions[j], this.loader);
            final ImageSprite pressedChip = new ImageSprite(chipSprite.getX(), chipSprite.getY(), this.activity.betChipPressedRegions[j], this.loader);
            // mainChip is scaled so its width equals the measured scaled width, whatever its
            // region's own size.
            mainChip.setScale(chipSprite.getScaledWidth() / mainChip.getWidth());
            this.horseEntries.add(new BetPair(this, mainChip, this.config.betAmount(j), pressedChip));
        }
        for (int j = 0; j < this.horseCount; ++j) {
            // Gold strictly below a chip's amount greys the chip; equal gold counts as enough.
            // Only primary is registered as a touch area.
            if (BaseStudioActivity.dialog.gold < this.horseEntries.get(j).amount) {
                this.horseEntries.get(j).primary.setColor(this.config.grayColor);
                this.horseEntries.get(j).secondary.setColor(this.config.grayColor);
            }
            this.scene.attachChild(this.horseEntries.get(j).primary);
            this.scene.attachChild(this.horseEntries.get(j).secondary);
            this.scene.registerTouchArea((TouchTarget)this.horseEntries.get(j).primary);
        }
        for (int j = 0; j < this.horseGroups.size(); ++j) {
            this.scene.attachChild(this.horseGroups.get(j));
        }
        this.rotator = new RepeatingEffect(new EffectSequence(new CombinedEffect(new RotateEffect(3.0f, 0.0f, 360.0f))));
        // The last chip starts highlighted: its amount goes into leaderDistance, it is set to
        // white even if it was greyed above, and it gets the rotator.
        this.leaderDistance = this.horseEntries.get(this.horseEntries.size() - 1).amount;
        this.scene.setTouchListener(new TouchSelectListener(this));
        this.horseEntries.get(this.horseEntries.size() - 1).secondary.setColor(this.config.whiteColor);
        this.horseEntries.get(this.horseEntries.size() - 1).primary.setColor(this.config.whiteColor);
        this.horseEntries.get(this.horseEntries.size() - 1).primary.addEffect(this.rotator);
        for (int j = 0; j < this.config.horsePositions.length; ++j) {
            // Adds one touchable add-player sprite for each entry in config.horsePositions.
            this.effects.add(new TouchableSprite(this, this.config.horsePositions[j].x, this.config.horsePositions[j].y, this.activity.addPlayerSprite, this.loader));
            this.scene.attachChild(this.effects.get(this.effects.size() - 1));
            this.scene.registerTouchArea((TouchTarget)this.effects.get(this.effects.size() - 1));
        }
    }
    
    /**
     * Clears the top and bottom label of every cell and shows "x" plus the cell's multiplier in
     * the middle one. multipliers needs one entry per cell, 15 for the five-row triangle, or the
     * index goes out of bounds.
     */
    public void setMultipliers(final short[] multipliers) {
        for (int i = 0; i < this.horseParts.size(); ++i) {
            this.horseParts.get(i).bottomLabel.setText(this.blankText);
            this.horseParts.get(i).topLabel.setText(this.blankText);
            this.horseParts.get(i).middleLabel.setText("x" + Short.toString(multipliers[i]));
        }
    }
    
    public void refreshLabels() {
        int i = 0;
        while (i < this.config.strokeWidth) {
            // History row i shows GameHelper.sprites entry 14 - i: row 0 shows entry 14 and later
            // rows go backwards. This needs at least 15 entries and strokeWidth no greater than
            // 15.
            this.nameLabels.get(i).setText(GameHelper.describeBet((Bet)GameHelper.sprites.get(14 - i)));
            ++i;
        }
        i = 0;
        while (i < this.config.strokeWidth) {
            this.valueLabels.get(i).setText(GameHelper.formatBet((Bet)GameHelper.sprites.get(14 - i)));
            ++i;
        }
    }
    
    /**
     * Sets frame and index back to zero on every cell's RaceSprites.
     */
    public void resetHorseCounts() {
        for (int i = 0; i < this.horseParts.size(); ++i) {
            this.horseParts.get(i).frame = 0;
            this.horseParts.get(i).index = 0;
        }
    }
    
    /**
     * Recolours each chip against the current gold. Chips the gold can't cover turn grey and lose
     * the rotator; if the highlighted one is among them, the highlight and leaderDistance pass to
     * the next chip. For example, amounts [500, 100], leader 500 and gold 300: chip 0 turns grey,
     * leaderDistance becomes 100 and chip 1 gets the rotator, then stays white because 300 ≥ 100.
     * The last chip never passes the highlight on.
     */
    public void refresh() {
        for (int i = 0; i < this.horseEntries.size(); ++i) {
            if (BaseStudioActivity.dialog.gold < this.horseEntries.get(i).amount) {
                this.horseEntries.get(i).primary.removeEffect(this.rotator);
                this.horseEntries.get(i).primary.setColor(this.config.grayColor);
                this.horseEntries.get(i).secondary.setColor(this.config.grayColor);
                if (i != this.horseEntries.size() - 1 && this.leaderDistance == this.horseEntries.get(i).amount) {
                    this.leaderDistance = this.horseEntries.get(i + 1).amount;
                    this.horseEntries.get(i + 1).primary.addEffect(this.rotator);
                }
            }
            else {
                this.horseEntries.get(i).primary.setColor(this.config.whiteColor);
                this.horseEntries.get(i).secondary.setColor(this.config.whiteColor);
            }
        }
    }
}
