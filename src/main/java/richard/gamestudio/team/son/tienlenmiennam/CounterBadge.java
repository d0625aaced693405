/*
 * Groups a half-scale, tinted background image and a 1.8-scale label in one container node.
 * setValue writes the number to the label, and addValue routes through setValue, so the hide check
 * applies to both.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.team.son.Seat;

import unnamed.ColorPalette;
import unnamed.FinishFlag;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.Texture;

/**
 * Badge that shows an integer count over a background image and hides
 * itself once the count drops to zero or below.
 */
public class CounterBadge extends FinishFlag {

    private int value;
    private ImageSprite background;
    private Label label;

    public Seat owner;

    public CounterBadge(Seat owner, float x, float y, Texture image, GameContext context, GameEnvironment engine) {
        super(x, y, 1.0f, 1.0f, engine);
        // Calls the base setColor because this class's own setColor override only recolors the
        // background.
        super.setColor(ColorPalette.BASE_COLOR);

        background = new ImageSprite(0, 0, image, engine);
        background.setScale(0.5f);
        background.setColor(new ColorPalette(0.08984375f, 0.8984375f, 0.8984375f));
        addActor(background);

        label = new Label(0, 0, context, "", 5, engine);
        label.setScale(1.8f);
        addActor(label);

        this.owner = owner;
    }

    public int getValue() {
        return value;
    }

    /**
     * Tints only the background; the container keeps BASE_COLOR.
     */
    public void setColor(ColorPalette color) {
        background.setColor(color);
    }

    public void setValue(int value) {
        this.value = value;
        label.setText(String.valueOf(this.value));

        // Hiding is one-way here: a later positive value updates the text but does not make the
        // badge visible again.
        if (this.value <= 0) {
            setVisible(false);
        }
    }

    public void addValue(int value) {
        setValue(this.value + value);
    }
}
