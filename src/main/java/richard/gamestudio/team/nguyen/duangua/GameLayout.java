/*
 * Fixed layout numbers for the race screen, worked out from DuanguaActivity.gameWidth and
 * gameHeight when the object is built, plus ten anchor points in horsePositions. Field
 * initialisers run from top to bottom, so each derived value uses only fields declared above it.
 * betAmount turns a slot index into a power-of-ten amount.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.team.nguyen.game.Vector2;

import unnamed.ColorPalette;

public class GameLayout {
    ColorPalette orangeColor = new ColorPalette(1f, 0.6f, 0f);
    ColorPalette greenColor = new ColorPalette(0, 0.6f, 0);
    ColorPalette grayColor = new ColorPalette(0.5019608f, 0.5019608f, 0.5019608f);
    ColorPalette whiteColor = new ColorPalette(1, 1, 1);

    /**
     * Read once at construction; later changes to the activity's sizes do not reach these fields.
     */
    public int screenWidth = DuanguaActivity.gameWidth;
    public int screenHeight = DuanguaActivity.gameHeight;

    public int buttonWidth = 100;
    public int buttonHeight = 150;

    public int boardWidth = 940;
    public int boardHeight = 470;

    public int centerX = screenWidth / 2;
    public int centerY = screenHeight / 2;

    public int chipSize = 82;
    public int chipSizeLarge = 92;
    public int chipSpacing = chipSize;

    public int labelWidth = 58;
    public int labelHeight = 41;

    public int labelSpacing = chipSize;
    public int tripleChipSize = chipSize * 3;
    public int rowSpacing = 50;
    public int panelWidth = 170;
    public int panelHeight = 150;
    public int iconSize = 103;
    public int margin = 10;

    public int smallMargin = 43;

    public int horseSpacing = 450;
    public int horseWidth = 130;
    public int horseHeight = 68;
    public int horseLabelWidth = 78;

    /**
     * Places the side columns a quarter of the spare width in, plus 45. On a 1280-wide screen,
     * (1280 − 940) / 4 + 45 = 130, so the right column sits at 1150.
     */
    int leftColumnX = (screenWidth - boardWidth) / 4 + 45;
    int rightColumnX = screenWidth - leftColumnX;
    /**
     * On a 720-high screen this gives 720 − (720 − 470) / 4 − 25 = 720 − 62 − 25 = 633, with
     * integer division dropping the half.
     */
    int bottomRowY = screenHeight - ((screenHeight - boardHeight) / 4) - (rowSpacing / 2);

    public int strokeWidth = 8;

    /**
     * Three slots in the left column, three in the right, then four along the bottom row at the
     * board's left edge, left quarter, right edge and right quarter, in that order.
     */
    public Vector2[] horsePositions = new Vector2[]{
            new Vector2(leftColumnX, centerY + boardHeight / 4),
            new Vector2(leftColumnX, centerY - rowSpacing),
            new Vector2(leftColumnX, centerY - boardHeight / 4 - rowSpacing * 2),
            new Vector2(rightColumnX, centerY + boardHeight / 4),
            new Vector2(rightColumnX, centerY - rowSpacing),
            new Vector2(rightColumnX, centerY - boardHeight / 4 - rowSpacing * 2),
            new Vector2(centerX - boardWidth / 2, bottomRowY),
            new Vector2(centerX - boardWidth / 4, bottomRowY),
            new Vector2(centerX + boardWidth / 2, bottomRowY),
            new Vector2(centerX + boardWidth / 4, bottomRowY)
    };

    public int horseCount = 5;

    DuanguaActivity activity;

    public GameLayout(DuanguaActivity activity) {
        this.activity = activity;
    }

    /**
     * Index 0 gives 100 × 10^4 = 1,000,000 and index 4 gives 100. Higher indices give fractions
     * that the cast truncates, so index 5 gives 10 and index 7 onward gives 0.
     */
    public int betAmount(int index) {
        return (int)(100 * Math.pow(10, horseCount - 1 - index));
    }
}
