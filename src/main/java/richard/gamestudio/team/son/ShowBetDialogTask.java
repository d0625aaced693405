/*
 * Shows the bet dialog for the local player, who must have a seat marked ready; otherwise a
 * message says no bet is possible. The dialog in activity.soundPlayer is created once and reused
 * until BetConfirmCallback or BetCancelCallback clears it, so later triggers only show it again.
 */
package richard.gamestudio.team.son;

import viet.casino.bigfun.R;

class ShowBetDialogTask implements Runnable {

    final RefreshTriggerCallback parent;

    ShowBetDialogTask(RefreshTriggerCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Seat selfSeat = parent.activity.findPlayer(parent.activity.selfInfo.sessionId);
        if (selfSeat == null || !selfSeat.ready) {
            parent.activity.showMessage(parent.activity.getResources().getString(R.string.table_change_no_bet));
            return;
        }
        if (parent.activity.soundPlayer == null) {
            // Smallest positive gold among the players caps the bet
            long minBet = Long.MAX_VALUE;
            for (int i = 0; i < parent.activity.players.size(); i++) {
                Seat seat = parent.activity.players.get(i);
                long gold = seat.data.gold;
                if (gold < minBet && gold > 0) {
                    minBet = gold;
                }
            }
            parent.activity.soundPlayer = new richard.gamestudio.team.quanglong.suongame.GameHelper(parent.activity, 1, minBet, parent.activity.tableInfo.amount);
            parent.activity.soundPlayer.okListener = new BetConfirmCallback(this);
            parent.activity.soundPlayer.cancelListener = new BetCancelCallback(this);
        }
        if (!parent.activity.soundPlayer.isShowing()) {
            parent.activity.soundPlayer.show();
        }
    }
}
