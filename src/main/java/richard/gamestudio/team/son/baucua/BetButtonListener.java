package richard.gamestudio.team.son.baucua;

import unnamed.GameEngine;
import unnamed.ImageRegion;
import unnamed.LayerBucket;
import unnamed.ParentNode;

class BetButtonListener extends FaceSelector {

    BetButtonListener(BauCua_Activity activity, LayerBucket bucket, ParentNode parent, ImageRegion[] faces, ImageRegion glow, float heightScale, float topOffset, GameEngine engine) {
        super(bucket, parent, faces, glow, heightScale, topOffset, engine);
        this.activity = activity;
    }

    @Override
    public void onClick(int i) {
        // A level can only be chosen while players are active and the seat's money covers
        // BET_LEVELS[i]. For example, 500 money cannot select a 1000 level.
        if (activity.playersActive && activity.mySeat.info.money >= BauCua_Activity.BET_LEVELS[i]) {
            // The level is stored before the face is highlighted, so the selection and the
            // highlight stay the same.
            activity.selectedLevel = i;
            selectFace(i);
        }
    }

    final BauCua_Activity activity;

}
