/*
 * BetBoard whose placeBet does nothing. The activity uses it only as the chip selector built in
 * initScene, reading and setting its selected index, thresholds and highlight.
 */
package richard.gamestudio.team.son.xocdia;

import unnamed.EntityLayer;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.Texture;

class TimerButton extends BetBoard {
    final XocDia_Activity owner;

    TimerButton(XocDia_Activity owner, EntityLayer layer, GameContext label, int bluffTime,
            float cx, float cy, float size, Texture tx, GameEnvironment env) {
        super(layer, label, bluffTime, cx, cy, size, tx, env);
        this.owner = owner;
    }

    @Override
    public void placeBet(long betAmount) {
    }
}
