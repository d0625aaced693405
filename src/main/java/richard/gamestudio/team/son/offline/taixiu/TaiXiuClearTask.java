/*
 * TaiXiuScene.H queues this on the engine. It resets the bowl and tray sprites through
 * GameUtils.resetSprite, then sets both scene references to null.
 */
package richard.gamestudio.team.son.offline.taixiu;

import richard.gamestudio.team.son.GameUtils;

class TaiXiuClearTask implements Runnable {
    final TaiXiuScene scene;

    TaiXiuClearTask(TaiXiuScene scene) {
        this.scene = scene;
    }

    @Override
    public void run() {
        GameUtils.resetSprite(this.scene.bowlSprite);
        GameUtils.resetSprite(this.scene.trayBoard);
        this.scene.bowlSprite = null;
        this.scene.trayBoard = null;
    }
}
