/*
 * Completion callback that passes each call on to the XocDia action stored statically in
 * GameGlobals, with no behaviour of its own.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.CompletionListener;

class RunXocDiaAction implements CompletionListener {
    final ChooseGameActivity activity;
    RunXocDiaAction(ChooseGameActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onComplete()
    {
        GameGlobals.xocDiaAction.onComplete();
    }
}
