/*
 * Completion callback that writes the shared dialog's gold amount, formatted by
 * StudioUtils.formatMagnitude, into the static gold text view.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.StudioUtils;

class UpdateCoinTextAction implements CompletionListener
{
    final ChooseGameActivity activity;
    UpdateCoinTextAction(ChooseGameActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onComplete()
    {
        ChooseGameActivity.goldText.setText(StudioUtils.formatMagnitude(ChooseGameActivity.dialog.gold));
    }
}
