/*
 * Makes a pad button that reacts to any touch event for which f() holds. It flashes, sets frame 0,
 * stops blinking, and passes the click to the pad when the button is not locked and the pad's
 * interval has passed. Every touch event is reported handled. On each u update, while visible is
 * true, the frame switches between 0 and 1 every 500 ms.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.team.son.GameUtils;

import unnamed.gc;
import unnamed.ij;
import unnamed.Texture;
import unnamed.GameEnvironment;

public class PadButton extends gc {
    private long lastBlinkTime;
    private final long blinkPeriod;
    public byte id;
    private boolean visible;
    private boolean held;
    private boolean locked;
    final ControlPad pad;

    public PadButton(final ControlPad pad, final byte ID, boolean vis, final float pX, final float pY, final Texture pTextureRegion, final GameEnvironment vertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, vertexBufferObjectManager);
        this.blinkPeriod = 500L;
        this.pad = pad;
        // locked is the inverse of vis. ControlPad passes true, so its buttons are not locked.
        this.locked = !vis;
        this.id = ID;
        this.lastBlinkTime = System.currentTimeMillis();
        this.held = true;
        this.m(1.0f);
    }
    
    @Override
    public boolean onAreaTouched(final unnamed.TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.f()) {
            GameUtils.flashSprite(this, 1.0f);
            this.held = true;
            this.c(0);
            this.visible = false;
            // Clicks are throttled to one per pad click interval
            if (!this.locked && System.currentTimeMillis() - this.pad.lastClickTime > this.pad.clickInterval) {
                this.pad.lastClickTime = System.currentTimeMillis();
                this.pad.onClick(this);
            }
        }
        return true;
    }
    
    @Override
    protected void u(final float pSecondsElapsed) {
        super.u(pSecondsElapsed);
        // visible is set to false on a touch, which stops the toggling. held then picks frame 0 or
        // 1.
        if (this.visible && System.currentTimeMillis() - this.lastBlinkTime > this.blinkPeriod) {
            this.held = !this.held;
            this.c(this.held ? 0 : 1);
            this.lastBlinkTime = System.currentTimeMillis();
        }
    }
}
