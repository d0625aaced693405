/*
 * Listener set by GameHelper.playTextEffect. When the grow tint ends, it plays a short 1.5-to-1
 * tint on the label and sets the original modifier active again. Both Object overrides cast their
 * argument to GameEvent and forward it, and onStarted does nothing.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.ColorTint;
import unnamed.GameEvent;
import unnamed.Label;
import unnamed.Modifier;
import unnamed.ModifierListener;

class TextScaleListener implements ModifierListener
{
    private final Label text;
    private final ColorTint scaleModifier;

    TextScaleListener(Label text, ColorTint scaleModifier)
    {
        this.text = text;
        this.scaleModifier = scaleModifier;
    }

    public void onStarted(Modifier mod, GameEvent obj)
    {
    }

	@Override
    public void onComplete(Modifier mod, Object obj)
    {
        onEnded(mod, (GameEvent) obj);
    }

    public void onEnded(Modifier mod, GameEvent obj)
    {
        text.playEffect(new ColorTint(0.1f, 1.5f, 1));

        scaleModifier.setActive(true);
    }

	@Override
    public void onStarted(Modifier mod, Object obj)
    {
        onStarted(mod, (GameEvent) obj);
    }
}
