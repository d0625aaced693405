/*
 * An image sprite carrying three child labels at 80%, 50% and 25% of its height, for a multiplier,
 * a running bet total and a running win total. The set methods store an amount and redraw the
 * matching label through StudioUtils.formatWithSuffix. The add methods go through the set methods,
 * so each field and its label stay in step. reset zeroes both totals.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.StudioUtils;

import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.GameContext;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.ColorPalette;

public class BetAmountLabel extends ImageSprite {
    long betAmount;
    long winAmount;
    long multiplier;
    /**
     * Public slot number; PlaceBetButton uses it to pick its entry in the activity's betAmounts
     * array.
     */
    public int index;
    private Label multiplierLabel;
    private Label betLabel;
    private Label winLabel;

    public BetAmountLabel(int index, float posX, float posY, GameContext context,
                          int multiplier, Texture button, GameEnvironment parent) {
        super(posX, posY, button, parent);
        this.index = index;
        multiplierLabel = new Label(getWidth() / 2, getHeight() * 0.8f, context, "x" + multiplier, 20, parent);
        multiplierLabel.setColor(ColorPalette.MULTIPLIER_LABEL);
        attachChild(multiplierLabel);
        betLabel = new Label(getWidth() / 2, getHeight() * 0.5f, context, "x" + multiplier, 20, parent);
        betLabel.setColor(ColorPalette.BET_LABEL);
        attachChild(betLabel);
        winLabel = new Label(getWidth() / 2, getHeight() * 0.25f, context, "x" + multiplier, 20, parent);
        winLabel.setColor(ColorPalette.WIN_LABEL);
        attachChild(winLabel);
    }

    public void setMultiplier(long amount) {
        multiplier = amount;
        multiplierLabel.setText("x" + amount);
    }

    public void reset() {
        setBet(0);
        setWin(0);
    }

    public void addWin(long amount) {
        // A negative total counts as zero before adding, so with winAmount -5 and amount 100 the
        // new total is 100, not 95.
        if (winAmount < 0) {
            winAmount = 0;
        }
        setWin(winAmount + amount);
    }

    public void addBet(long amount) {
        if (betAmount < 0) {
            betAmount = 0;
        }
        setBet(betAmount + amount);
    }

    public void setBet(long amount) {
        this.betAmount = amount;
        betLabel.setText(StudioUtils.formatWithSuffix(this.betAmount));
    }

    public void setWin(long amount) {
        this.winAmount = amount;
        winLabel.setText(StudioUtils.formatWithSuffix(this.winAmount));
    }
}
