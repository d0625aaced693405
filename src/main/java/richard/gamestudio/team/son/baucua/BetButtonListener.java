/*
 * Handles a tap on a face button in a selector strip. The tapped index picks an entry of
 * BauCua_Activity.BET_LEVELS, which becomes the activity's bet level and is highlighted.
 */
package richard.gamestudio.team.son.baucua;

import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.LayerBucket;
import unnamed.GameContext;

class BetButtonListener extends FaceSelector {

    BetButtonListener(BauCua_Activity activity, LayerBucket bucket, GameContext parent, Texture[] faces, Texture glow, float heightScale, float topOffset, GameEnvironment engine) {
        super(bucket, parent, faces, glow, heightScale, topOffset, engine);
        this.activity = activity;
    }

    @Override
    public void onClick(int i) {
        // The click is ignored, keeping the earlier selection, unless play is active and gold
        // covers that level. i must be a valid index into BET_LEVELS.
        if (activity.playersActive && activity.mySeat.data.gold >= BauCua_Activity.BET_LEVELS[i]) {
            activity.betLevelIndex = i;
            selectFace(i);
        }
    }

    final BauCua_Activity activity;

}
