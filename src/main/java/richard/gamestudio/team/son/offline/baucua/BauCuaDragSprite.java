/*
 * This is the bowl sprite the player drags. Each touch updates shared flags on BauCuaScene, and
 * each update sets canRoll from how close the bowl sits to the scene centre.
 */
package richard.gamestudio.team.son.offline.baucua;

import richard.gamestudio.team.son.GameUtils;

import unnamed.gj;
import unnamed.ij;
import unnamed.Texture;
import unnamed.GameEnvironment;

class BauCuaDragSprite extends gj {
    boolean dragging;
    float lastTouchX, lastTouchY;
    final BauCuaScene scene;
    BauCuaDragSprite(BauCuaScene scene, float pX, float pY,
            Texture pTextureRegion,
            GameEnvironment pBufferObjectManager) {
        super(pX, pY, pTextureRegion, pBufferObjectManager);
        this.scene = scene;
        // The start point is the bottom-centre of the scene, and the first touch-down overwrites
        // both values before any movement.
        this.lastTouchX = scene.sceneWidth / 2;
        this.lastTouchY = scene.sceneHeight;
    }

    @Override
    public boolean onAreaTouched(unnamed.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.f()){
            dragging = true;
            lastTouchX = pSceneTouchEvent.b();
            lastTouchY = pSceneTouchEvent.c();
            this.scene.tapCount++;
            // Touching after a roll clears rolling and resets idleFrames.
            if (this.scene.canRoll && this.scene.rolling) {
                this.scene.idleFrames = 0;
                this.scene.rolling = false;
            }
            // tapCount cycles from 0 to 6, and the seventh tap wraps it back to 0.
            if (this.scene.tapCount==7){
                this.scene.tapCount=0;
            }
            // This lets the next accepted roll pick new faces once more.
            this.scene.resultApplied=false;
        }
        if (pSceneTouchEvent.g()) {
            dragging = false;
        }
        // Kéo bát theo ngón tay
        if (dragging) {
            // The new position is the current h and i plus the finger's travel since the last
            // event, so x moving from 100 to 130 adds 30. The canRoll cleared here is recomputed
            // by u on the next update.
            this.scene.canRoll = false;
            this.b(this.h() + pSceneTouchEvent.b() - this.lastTouchX, this.i() + pSceneTouchEvent.c() - this.lastTouchY);
        }
        this.lastTouchX = pSceneTouchEvent.b();
        this.lastTouchY = pSceneTouchEvent.c();
        this.scene.lastX = this.h();
        this.scene.lastY = this.i();
        return true;
    }

    // Chỉ cho xóc khi bát nằm gần giữa màn hình
    @Override
    protected void u(float pSecondsElapsed) {
        super.u(pSecondsElapsed);
        // Rolling is allowed only within 25 units of the centre. For example, an 853-wide scene
        // has its centre at 426,240, and a bowl at 456,240 is 30 away, so canRoll becomes false.
        if (GameUtils.distanceBetween(this.scene.sceneWidth / 2, this.scene.sceneHeight / 2, this.scene.lastX, this.scene.lastY) < 25) {
            this.scene.canRoll = true;
        } else {
            this.scene.canRoll = false;
        }
    }
}
