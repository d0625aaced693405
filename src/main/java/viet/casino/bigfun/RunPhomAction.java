/*
 * Completion callback that forwards each call to the Phom action held statically in GameGlobals
 * and adds nothing of its own.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.CompletionListener;

class RunPhomAction implements CompletionListener {
    final ChooseGameActivity activity;
    RunPhomAction(ChooseGameActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onComplete()
    {
        GameGlobals.phomAction.onComplete();
    }
}
