/*
 * Runnable posted by OnlineHostListener that opens an InvitePlayerDialog carrying the activity's
 * table name.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class ShowHostDialogTask implements Runnable {
    final OnlineHostListener owner;
    ShowHostDialogTask(OnlineHostListener o) {
        owner = o;
    }

    @Override
    public void run() {
        new richard.gamestudio.team.nguyen.InvitePlayerDialog(owner.activity, 
                owner.activity.tableInfo.name).show();
    }

    
}
