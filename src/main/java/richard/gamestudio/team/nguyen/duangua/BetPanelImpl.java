/*
 * A concrete BetPanel whose chip taps change the activity's bet level. A tap counts only while
 * activity.highlighted is set and the local seat's gold covers the value of the tapped level;
 * otherwise it is ignored.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.Scene;
import unnamed.GameContext;
import unnamed.Texture;
import unnamed.GameEnvironment;

class BetPanelImpl extends BetPanel {
    final DuaNgua_Activity activity;

    BetPanelImpl(DuaNgua_Activity activity, Scene scene,
                 GameContext context, float x, float y,
                 Texture texture, GameEnvironment env) {
        super(scene, context, x, y, texture, env);
        this.activity = activity;
    }

    @Override
    public void onClick(int index) {
        if (!activity.highlighted) {
            return;
        }
        if (activity.localSeat.data.gold >= DuaNgua_Activity.betValues[index]) {
            // betLevel and the panel selection change together, so PlaceBetButton and the spinning
            // chip refer to the same level.
            activity.betLevel = index;
            select(index);
        }
    }
}
