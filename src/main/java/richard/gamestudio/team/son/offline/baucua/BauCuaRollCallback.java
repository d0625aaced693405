/*
 * The scene hands this to its ru object. It does nothing unless canRoll is true and locked is
 * false. Otherwise it records lastRollTime, sets rolling, calls d on rollSound while swallowing
 * any exception, and resets bowl colours. It picks new faces only if resultApplied was still
 * false.
 */
package richard.gamestudio.team.son.offline.baucua;

import unnamed.rv;

class BauCuaRollCallback implements rv {
    final BauCuaScene scene;
    final private ActivityBauCuaOffline activity;
    
    BauCuaRollCallback(BauCuaScene scene, ActivityBauCuaOffline activity) {
        this.scene = scene;
        this.activity = activity;
    }

    @Override
    public void a() {
        if (!this.scene.canRoll || this.scene.locked) return;
        {
            this.scene.lastRollTime = System.currentTimeMillis();
            this.scene.rolling = true;
            try {
                this.activity.rollSound.d();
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
