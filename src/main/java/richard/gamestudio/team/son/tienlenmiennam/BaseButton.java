/*
 * Abstract tappable sprite that turns an accepted tap into one onClick call, then plays the
 * optional sound and flashes itself. Taps are ignored while the button is disabled, or when no
 * more than clickDelay milliseconds have passed since the last accepted tap. Subclasses supply
 * only onClick.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import richard.gamestudio.team.son.GameUtils;

import unnamed.ActorBase;
import unnamed.GameEnvironment;
import unnamed.SoundClip;
import unnamed.Texture;
import unnamed.TouchEvent;

public abstract class BaseButton extends ActorBase {
    private long lastClickTime;
    public float clickDelay;
    private SoundClip listener;
    private boolean enabled = true;

    public BaseButton(SoundClip buttonSound, long delay, float x, float y, Texture image, GameEnvironment engine) {
        super(x, y, image, engine);

        this.clickDelay = delay;
        this.listener = buttonSound;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float x, float y) {
        if (event.isTap()) {
            // Debounce example: with clickDelay 500 and the last accepted tap at t=1000, a tap at
            // t=1400 is ignored and one at t=1501 is accepted. lastClickTime starts at 0, so the
            // first tap passes if the button is enabled.
            if (isEnabled() && System.currentTimeMillis() - lastClickTime > clickDelay)
			{
                this.lastClickTime = System.currentTimeMillis();

                onClick();

                if (listener != null && listener.isLoaded()) {
                    listener.play();
                }

                GameUtils.flashSprite(this, 1.0f);

                return true;
            }
        }

        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * A disabled button ignores taps.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * subclass must implement this method to handle button click
     */
    public abstract void onClick();
}
