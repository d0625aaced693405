/*
 * Update-thread task queued by FlashSequence when a blink finishes: it stops and resets the
 * blinked sprite through GameHelper.resetSprite, then notifies the listener if one was given.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.CompletionListener;

import unnamed.GameEvent;

class FlashCompleteTask implements Runnable
{
    final FlashSequence sequence;
    private final GameEvent sprite;
    private final CompletionListener listener;

    FlashCompleteTask(FlashSequence sequence, GameEvent sprite, CompletionListener listener)
    {
        this.sequence = sequence;
        this.sprite = sprite;
        this.listener = listener;
    }

	@Override
    public void run()
    {
        // The reset comes before the callback, so the listener runs after the sprite is back in
        // its reset state.
        GameHelper.resetSprite(sprite);
        if (listener != null)
        {
            listener.onComplete();
        }
    }
}
