/*
 * A touchable image button that reports presses to its panel. It can blink by swapping between
 * tiles 0 and 1 every half second until it is touched. Presses are throttled through the panel's
 * shared lastClickTime, so an accepted press on any button of the panel blocks every button of
 * that panel for clickDelayMs.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.son.GameUtils;

import unnamed.ActorBase;
import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.TouchEvent;

public class BetButton extends ActorBase {

	final BetButtonPanel owner;

	private boolean blinking;
	private final long cooldownMs = 500;
	private long lastToggleTime;
	private boolean blinkOn;

	private boolean disabled;	
	public byte type;

	public BetButton(BetButtonPanel panel, byte type, boolean enabled,
			float x, float y, Texture texture, GameEnvironment gameEnvironment) {
		super(x, y, texture, gameEnvironment);
		owner = panel;
		disabled = !enabled;
		this.type = type;
		lastToggleTime = System.currentTimeMillis();
		blinkOn = true;
		setScale(1);
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float touchAreaLocalX,
			float touchAreaLocalY) {
		if (event.isActionDown()) {
			// Every touch-down stops the blink and restores tile 0, even when the button is
			// disabled or the press is throttled.
			GameUtils.flashSprite(this, 1f);
			blinkOn = true;
			setCurrentTileIndex(0);
			blinking = false;		
			// Example: with clickDelayMs at 500, a press 300 ms after the last accepted one is
			// ignored, but one 600 ms after it is passed on.
			if (!disabled && (System.currentTimeMillis() - owner.lastClickTime > owner.clickDelayMs))
			{
				owner.lastClickTime = System.currentTimeMillis();
				owner.onClick(this);
			}
		}
		return super.onAreaTouched(event, touchAreaLocalX, touchAreaLocalY);
	}
	
	public void setBlinking(boolean blinking) {
		this.blinking = blinking;
	}

	@Override
	protected void u(float dt) {
		super.onManagedUpdate(dt);
		// A toggle needs more than cooldownMs since the previous one, so each tile stays up for
		// just over 500 ms.
		if (this.blinking)
		{
			// switch between tile 0 and 1 while blinking
			if (System.currentTimeMillis() - lastToggleTime > cooldownMs)
			{
				blinkOn = !blinkOn;
				setCurrentTileIndex(blinkOn ? 0 : 1);
				lastToggleTime = System.currentTimeMillis();
			}
		}
	}
	
}
