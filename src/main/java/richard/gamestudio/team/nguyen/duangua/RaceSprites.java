/*
 * A holder for three labels and a panel sprite, plus frame and index counters that start at zero.
 * The constructor takes the bottom label before the middle one.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.ImageSprite;
import unnamed.Label;

public class RaceSprites {
    public int frame = 0;
    public int index = 0;

    public Label topLabel;
    public Label middleLabel;
    public Label bottomLabel;

    public ImageSprite panel;

    public RaceSprites(Label topLabel, Label bottomLabel, Label middleLabel, ImageSprite panel) {
        this.topLabel = topLabel;
        this.middleLabel = middleLabel;
        this.bottomLabel = bottomLabel;
        this.panel = panel;
    }
}
