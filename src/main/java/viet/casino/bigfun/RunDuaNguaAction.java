/*
 * Completion callback that passes each call on to the DuaNgua action held statically in
 * GameGlobals and does nothing more.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.CompletionListener;

class RunDuaNguaAction implements CompletionListener {
    final ChooseGameActivity activity;
    RunDuaNguaAction(ChooseGameActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onComplete()
    {
        GameGlobals.duaNguaAction.onComplete();
    }
}
