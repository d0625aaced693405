/*
 * Handles the bet dialog's OK action: it reads the chosen amount, shows a message for anything
 * below one, and otherwise sends that amount with sendLongCommand.
 */
package richard.gamestudio.team.son;

import viet.casino.bigfun.R;

class BetConfirmCallback implements richard.gamestudio.engine.CompletionListener {

    final ShowBetDialogTask parent;

    BetConfirmCallback(ShowBetDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        long betAmount = parent.parent.activity.soundPlayer.getCurrentBet();
        if (betAmount < 1) {
            parent.parent.activity.showMessage(parent.parent.activity.getResources().getString(R.string.min_bet_is_one));
        } else {
            parent.parent.activity.sendLongCommand(betAmount);
        }
        // Cleared on both branches, so the next ShowBetDialogTask run rebuilds the dialog from the
        // players' current gold.
        parent.parent.activity.soundPlayer = null;
    }
}
