/*
 * Completion callback that forwards each call to the XiDach action held statically in GameGlobals
 * and adds nothing more.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.CompletionListener;

class RunXiDachAction implements CompletionListener {
    final ChooseGameActivity activity;
    RunXiDachAction(ChooseGameActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onComplete()
    {
        GameGlobals.xiDachAction.onComplete();
    }
}
