/*
 * Completion callback that hands each call to the TienLen action stored statically in GameGlobals,
 * with no other behaviour.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.CompletionListener;

class RunTienLenAction implements CompletionListener {
    final ChooseGameActivity activity;
    RunTienLenAction(ChooseGameActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onComplete()
    {
        GameGlobals.tienLenAction.onComplete();
    }
}
