/*
 * Completion callback that forwards each call to the BauCua action stored statically in
 * GameGlobals, adding nothing of its own.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.CompletionListener;

class RunBauCuaAction implements CompletionListener {
    final ChooseGameActivity activity;
    RunBauCuaAction(ChooseGameActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onComplete()
    {
        GameGlobals.bauCuaAction.onComplete();
    }
}
