/*
 * Abstract tinted sprite that starts moving and fading as soon as it is built, with a one-second
 * CompletionAnimation and a ColorTint from 1 to 0.1 over 0.75. When the move finishes, onTriggered
 * runs and the sprite is removed through RunAfterAnimation.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ActorBase;
import unnamed.ColorPalette;
import unnamed.ColorTint;
import unnamed.GameEnvironment;
import unnamed.ResourceConfig;
import unnamed.Texture;

public abstract class TimedAction extends ActorBase
{
	public TimedAction(ResourceConfig activity, boolean direction, float blastRadius, ColorPalette tint, Texture texture, GameEnvironment fw)
	{
		super(0, 0, texture, fw);
		this.setColor(tint);
		this.setFlippedHorizontal(direction);
		registerModifier(new CompletionAnimation(this, 
				1, 
				direction ? getWidth() : -getWidth(), 0, 
				direction ? blastRadius : -blastRadius, 0, 
				activity));
		registerModifier(new ColorTint(
				1, 
				0.1f, 
				0.75f));
	}
	public abstract void onTriggered();
}
