/*
 * Bet slot button that places the selected chip's value on its slot. When the local player cannot
 * afford that chip, it only moves the selector and places no bet.
 */
package richard.gamestudio.team.son.xocdia;

import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.Layer;
import unnamed.Texture;

class TableBetButton extends BetButton {

    final XocDia_Activity owner;

    TableBetButton(XocDia_Activity owner, Layer layer, int slot, float cx, float cy,
            Texture tx, GameEnvironment env, GameContext loader) {
        super(layer, slot, cx, cy, tx, env, loader);
        this.owner = owner;
    }

    @Override
    public void onClick(final int slot) {
        int max;
        // With betValues {1000, 5000, 10000}, 7000 gold and chip 2 selected, the loop leaves max
        // at 1, so chip 1 is selected and nothing is bet. With less gold than every value it falls
        // back to chip 0.
        if (owner.localSeat.data.gold < owner.betValues[owner.chipSelector.getSelected()]) {
            max = 0;
            for (int i = 0; i < owner.betValues.length; i++) {
                if (owner.localSeat.data.gold >= owner.betValues[i]) {
                    max = i;
                }
            }
            owner.chipSelector.select(max);
            return;
        }
        owner.placeBet(slot, owner.betValues[owner.chipSelector.getSelected()]);
    }
}
