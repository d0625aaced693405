/*
 * Touchable sprite for one bet slot that shows two amounts beside it, kept in betTotal and ownBet.
 * Subclasses supply onClick, which onAreaTouched calls with the slot number when a touch is
 * released. addStake adds to both amounts and resetStake zeroes them, and each then rewrites the
 * labels through refreshLabels and setLabels.
 */
package richard.gamestudio.team.son.xocdia;

import richard.gamestudio.engine.StudioUtils;

import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.Layer;
import unnamed.Texture;
import unnamed.TouchEvent;

public abstract class BetButton extends ImageSprite {
    public Label totalLabel, ownLabel;
    public int betSlot;
    public long ownBet;
    public long betTotal;

    public BetButton(Layer layer, int slot, float cx, float cy, Texture tx,
            GameEnvironment env, GameContext loader) {
        super(cx, cy, tx, env);
        betSlot = slot;
        // Labels are placed from the sprite's top-left corner, with larger offsets for slots 0 to
        // 3: a slot-2 sprite centered at (400, 550), 300 wide and 100 high, gets its total label
        // at (335, 540).
        totalLabel = new Label((slot < 4 ? 85 : 33) + (cx - getWidth() / 2), (slot < 4
                ? 40 : 20) + (cy - getHeight() / 2), loader, "", 15, env);
        ownLabel = new Label((slot < 4 ? 168 : 87) + (cx - getWidth() / 2), (slot < 4
                ? 40 : 20) + (cy - getHeight() / 2), loader, "", 15, env);
        layer.add(totalLabel);
        layer.add(ownLabel);
        setLabels(0, 0);
    }

    public abstract void onClick(int slot);

    public void addStake(long betAmount, long ownAmount) {
        betTotal += betAmount;
        ownBet += ownAmount;
        refreshLabels();
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float cx, float cy) {
        // Only the release event triggers onClick, and the same flag is returned as the handled
        // result.
        boolean result = touchEvent.isActionUp();
        if (result) {
            onClick(betSlot);
        }
        return result;
    }

    public void resetStake() {
        betTotal = 0;
        ownBet = 0;
        refreshLabels();
    }

    public void refreshLabels() {
        setLabels(betTotal, ownBet);
    }

    public void setLabels(long bet, long own) {
        totalLabel.setText(StudioUtils.formatWithSuffix(bet));
        ownLabel.setText(StudioUtils.formatWithSuffix(own));
    }
}
