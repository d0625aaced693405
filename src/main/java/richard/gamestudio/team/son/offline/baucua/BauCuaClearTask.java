/*
 * BauCuaScene.H queues this on the engine. It passes the bowl and tray sprites to
 * GameUtils.resetSprite and then nulls both scene fields, so later reads of them see null.
 */
package richard.gamestudio.team.son.offline.baucua;

import richard.gamestudio.team.son.GameUtils;

class BauCuaClearTask implements Runnable {
    final BauCuaScene scene;

    BauCuaClearTask(BauCuaScene scene) {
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
