/*
 * An abstract row of five chip buttons with value labels beneath them, built in the constructor
 * and left with slot 0 selected. select records the chosen slot and resizes the buttons. Each
 * BetChipButton reads selectedIndex to decide whether to spin, and calls the subclass's onClick
 * when pressed. highlightForBet tints the buttons by comparing a gold amount with
 * DuaNgua_Activity.betValues, and setValues relabels the five values.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.StudioUtils;

import unnamed.Scene;
import unnamed.FinishFlag;
import unnamed.Drawable;
import unnamed.ActorBase;
import unnamed.Label;
import unnamed.GameContext;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.ColorPalette;

public abstract class BetPanel extends FinishFlag {
    public static final ColorPalette defaultColor = ColorPalette.BASE;
    public static final ColorPalette dimColor = new ColorPalette(0.5f, 0.5f, 0.5f);
    /**
     * Read directly by BetChipButton; within this class only select changes it.
     */
    public int selectedIndex;
    /**
     * Five entries, one per button; setValues and the constructor rely on the two arrays having
     * the same length.
     */
    private Label[] valueLabels = new Label[5];
    private float panelWidth;
    private float panelHeight;
    public ActorBase[] buttons;

    public BetPanel(Scene scene, GameContext context, float posX, float posY,
             Texture texture, GameEnvironment env) {
        super(posX, posY, 1f, 1f, env);
        this.panelWidth = texture.getWidth();
        this.panelHeight = texture.getHeight();
        setColor(ColorPalette.PANEL);
        buttons = new ActorBase[5];
        // Buttons step panelWidth + 20 apart, starting half a width in; with a 100-wide texture
        // their x values are 50, 170, 290, 410 and 530.
        for (int i = 0; i < buttons.length; ++i) {
            buttons[i] = new BetChipButton(this,
                    (panelWidth + 20) * i + panelWidth / 2,
                    panelHeight / 2 - 10, texture, env, i);
            attachChild(buttons[i]);
            buttons[i].setScale(0.8f);
            scene.register((Drawable) buttons[i]);
            buttons[i].setIndex(i);
            Label valueLabel = new Label(buttons[i].getX(),
                    0, context, String.valueOf(DuaNgua_Activity.betValues[i]), 15, env);
            valueLabel.setFontSize(buttons[i].getHeight() * 0.8f);
            valueLabel.setColor(ColorPalette.VALUE_LABEL);
            attachChild(valueLabel);
            valueLabels[i] = valueLabel;
        }
        // The panel itself is placed only after its children, at panelWidth × 5 + 80 across and
        // one texture height down.
        setX(panelWidth * buttons.length + 80);
        setY(panelHeight);
        select(0);
    }

    /**
     * values needs at least five entries; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public void setValues(long[] values) {
        for (int i = 0; i < valueLabels.length; ++i) {
            valueLabels[i].setText(StudioUtils.formatWithSuffix(values[i]));
        }
    }

    /**
     * Recolours only when gold is below the value of the selected level: the loop reaches that
     * level, sets the buttons before it to the default colour and the rest to grey, and returns
     * true. If the selected level is affordable, nothing changes and the result is false. For
     * example, with selectedIndex 2 and gold under betValues[2], buttons 0 and 1 get the default
     * colour and buttons 2 to 4 are dimmed.
     */
    public boolean highlightForBet(long gold) {
        boolean highlighted = false;
        for (int i = 0; i < DuaNgua_Activity.betValues.length; ++i) {
            if (gold < DuaNgua_Activity.betValues[i]) {
                // Dim the selected level and every level above it
                if (selectedIndex == i) {
                    for (int j = 0; j < DuaNgua_Activity.betValues.length; ++j) {
                        if (j < i) {
                            buttons[j].setColor(defaultColor);
                        } else {
                            buttons[j].setColor(dimColor);
                        }
                    }
                    highlighted = true;
                    break;
                }
            }
        }
        if (highlighted) return true;
        return false;
    }

    public void select(int index) {
        this.selectedIndex = index;
        // The literal 5 stands for the size of buttons.
        for (int i = 0; i < 5; ++i) {
            buttons[i].setScale((index == i ? 1.1f : 0.8f));
        }
    }

    public abstract void onClick(int index);
}
