/*
 * Blink sequence used by GameHelper.playBlinkEffect. Once the base class finishes it, resetting
 * the sprite and calling the listener are pushed onto the scene's update thread as a
 * FlashCompleteTask.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;

import unnamed.Effect;
import unnamed.EffectSequence;
import unnamed.GameEvent;
import unnamed.ResourceConfig;

class FlashSequence extends EffectSequence
{
    private final GameEvent sprite;
    private final ResourceConfig scene;
    private final CompletionListener listener;

    FlashSequence(Effect[] effects, GameEvent target, ResourceConfig scene, CompletionListener listener)
    {
        super(effects);
        sprite = target;
        this.scene = scene;
        this.listener = listener;
    }

    protected void onFlashDone(GameEvent modifier)
    {

        super.onFinished(modifier);
        // With a null sprite nothing is queued and the listener is never called.
        if (sprite != null)
        {
            scene.runOnUpdateThread(new FlashCompleteTask(this, sprite, listener));
        }
    }

    /**
     * Casts the hook's argument to GameEvent and forwards it to onFlashDone.
     */
    @Override
    protected void c(Object modifier)
    {
        onFlashDone((GameEvent) modifier);
    }


}
