/*
 * This is the draggable bowl for the Tai Xiu scene. Touch events move it with the finger and
 * update TaiXiuScene's shared roll flags, and every update recomputes canRoll from the bowl's
 * distance to the scene centre.
 */
package richard.gamestudio.team.son.offline.taixiu;

import richard.gamestudio.team.son.GameUtils;

import unnamed.gj;
import unnamed.ij;
import unnamed.Texture;
import unnamed.GameEnvironment;

class TaiXiuDragSprite extends gj {
    boolean dragging;
    float lastTouchX, lastTouchY;
    final TaiXiuScene scene;

    TaiXiuDragSprite(TaiXiuScene scene, float pX, float pY,
            Texture pTextureRegion,
            GameEnvironment pBufferObjectManager) {
        super(pX, pY, pTextureRegion, pBufferObjectManager);
        this.scene = scene;
        this.lastTouchX = scene.sceneWidth / 2;
        this.lastTouchY = scene.sceneHeight;
    }

    @Override
    public boolean onAreaTouched(unnamed.TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.f()){
            dragging = true;
            lastTouchX = pSceneTouchEvent.b();
            lastTouchY = pSceneTouchEvent.c();
            // Every touch-down counts as a tap and clears resultApplied, so the next accepted roll
            // picks faces again, and tapCount wraps to 0 on reaching 7.
            scene.tapCount++;
            // A tap while a roll is active ends it and zeroes idleFrames.
            if (scene.canRoll && scene.rolling ) {
                scene.idleFrames = 0;
                scene.rolling = false;
            }
            if (scene.tapCount==7){
                scene.tapCount=0;
            }
            scene.resultApplied=false;
        }
        if (pSceneTouchEvent.g()) {
            dragging = false;
        }
        // Kéo bát theo ngón tay
        if (dragging) {
            // The offset is the finger's change since the previous event, so y going from 200 to
            // 180 passes i() minus 20. u recalculates the cleared canRoll on the next update.
            scene.canRoll = false;
            this.b(this.h() + pSceneTouchEvent.b() - lastTouchX, this.i() + pSceneTouchEvent.c() - lastTouchY);
        }
        // These are updated on every event, not only while dragging, so a later drag never jumps
        // by a stale delta.
        lastTouchX = pSceneTouchEvent.b();
        lastTouchY = pSceneTouchEvent.c();
        scene.lastX = this.h();
        scene.lastY = this.i();
        return true;
    }

    // Chỉ cho xóc khi bát nằm gần giữa màn hình
    @Override
    protected void u(float pSecondsElapsed) {
        super.u(pSecondsElapsed);
        // Rolling is allowed below 25 units from the centre and blocked at 25 or more.
        if (GameUtils.distanceBetween(scene.sceneWidth/2, scene.sceneHeight/2, scene.lastX, scene.lastY) < 25) {
            scene.canRoll = true;
        } else {
            scene.canRoll = false;
        }
    }
}
