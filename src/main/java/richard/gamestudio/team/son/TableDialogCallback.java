/*
 * Kick listener used by ShowTableDialogTask; on completion it asks the activity to kick the player
 * whose sessionId was captured when the dialog was built.
 */
package richard.gamestudio.team.son;

import unnamed.PlayerInfo;

class TableDialogCallback implements richard.gamestudio.engine.CompletionListener {

    final ShowTableDialogTask parent;
    private final PlayerInfo tableInfo;

    TableDialogCallback(ShowTableDialogTask parent, PlayerInfo tableInfo) {
        this.parent = parent;
        this.tableInfo = tableInfo;
    }

    @Override
    public void onComplete() {
        parent.activity.sendKickPlayer(tableInfo.sessionId);
    }
}
