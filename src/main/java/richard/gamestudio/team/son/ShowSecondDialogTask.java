/*
 * Opens a PlayerInfoDialog for one player and stores it in activity.game. The kick action is wired
 * to SecondDialogCallback, which sends a seat request for that player, only when selfPlayer is
 * ready; otherwise kickListener stays null.
 */
package richard.gamestudio.team.son;

import android.content.Context;

import unnamed.PlayerInfo;

class ShowSecondDialogTask implements Runnable {

    private final Context context;
    private final PlayerInfo tableInfo;
    final SonBaseBaiActivity activity;

    ShowSecondDialogTask(SonBaseBaiActivity activity, Context context, PlayerInfo tableInfo) {
        this.activity = activity;
        this.context = context;
        this.tableInfo = tableInfo;
    }

    @Override
    public void run() {
        activity.game = new richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog(context, tableInfo);
        activity.game.kickListener =
                activity.selfPlayer.ready ? new SecondDialogCallback(this, tableInfo) : null;
        activity.game.show();
    }
}
