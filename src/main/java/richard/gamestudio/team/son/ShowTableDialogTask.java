/*
 * Shows a PlayerInfoDialog on a SonBaseActivity and stores it in activity.infoDialog. The kick
 * action gets a TableDialogCallback, which sends a kick for the player's sessionId, only when
 * mySeat's data is ready; otherwise kickListener is null.
 */
package richard.gamestudio.team.son;

import unnamed.PlayerInfo;

class ShowTableDialogTask implements Runnable {

    private final PlayerInfo tableInfo;
    final SonBaseActivity activity;

    ShowTableDialogTask(SonBaseActivity activity, PlayerInfo tableInfo) {
        this.activity = activity;
        this.tableInfo = tableInfo;
    }

    @Override
    public void run() {
        activity.infoDialog = new richard.gamestudio.team.quanglong.suongame.PlayerInfoDialog(activity, tableInfo);
        activity.infoDialog.kickListener = activity.mySeat.data.isReady ? new TableDialogCallback(this, tableInfo) : null;
        activity.infoDialog.show();
    }
}
