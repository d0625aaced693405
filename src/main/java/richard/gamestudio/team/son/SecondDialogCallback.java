/*
 * Kick listener for the player info dialog from ShowSecondDialogTask; on completion it sends a
 * seat request carrying the viewed player's sessionId through the activity.
 */
package richard.gamestudio.team.son;

import unnamed.PlayerInfo;

class SecondDialogCallback implements richard.gamestudio.engine.CompletionListener {

    final ShowSecondDialogTask parent;
    private final PlayerInfo tableInfo;

    SecondDialogCallback(ShowSecondDialogTask parent, PlayerInfo tableInfo) {
        this.parent = parent;
        this.tableInfo = tableInfo;
    }

    @Override
    public void onComplete() {
        parent.activity.sendSeatRequest(tableInfo.sessionId);
    }
}
