/*
 * Completion callback whose onComplete does nothing at all.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.CompletionListener;

class NoOpAction implements CompletionListener {
    final ChooseGameActivity activity;
    NoOpAction(ChooseGameActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onComplete()
    {
    }
}
