/*
 * Runnable that creates and shows an InvitePlayerDialog for the activity, using tableInfo.name as
 * it stands when the task runs.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class ShowGuestDialogTask implements Runnable {
    final OnlineGuestListener owner;
    ShowGuestDialogTask(OnlineGuestListener o) {
        owner = o;
    }

    @Override
    public void run() {
        new richard.gamestudio.team.nguyen.InvitePlayerDialog(owner.activity,
                        owner.activity.tableInfo.name).show();
    }

    
}
