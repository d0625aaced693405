/*
 * This roll handler is given to the scene's ru object, and it is skipped while canRoll is false or
 * locked is true. Otherwise it stamps lastRollTime, sets rolling, calls d on rollSound ignoring
 * any exception, and resets colours. It draws new faces only the first time after a touch clears
 * resultApplied.
 */
package richard.gamestudio.team.son.offline.taixiu;

import unnamed.rv;

class TaiXiuRollCallback implements rv {
    final TaiXiuScene scene;
    final private ActivityTaiXiuOffline activity;

    TaiXiuRollCallback(TaiXiuScene scene, ActivityTaiXiuOffline activity) {
        this.scene = scene;
        this.activity = activity;
    }

    @Override
    public void a() {
        if (!scene.canRoll || scene.locked) return;
        {
            scene.lastRollTime = System.currentTimeMillis();
            scene.rolling = true;
            try {
                activity.rollSound.d();
            } catch (Exception e) {
            }
            scene.resetBowlColors();
            if (!scene.resultApplied) {
                scene.resultApplied = true;
                scene.chooseRollFaces();
            }
        }
    }
}
