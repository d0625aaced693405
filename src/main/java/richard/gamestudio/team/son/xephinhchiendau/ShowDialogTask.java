/*
 * Runnable posted by ZoomButton that creates a ChatDialog for the button's activity and shows it.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class ShowDialogTask implements Runnable {
    final ZoomButton owner;
    ShowDialogTask(ZoomButton o) {
        owner = o;
    }

    @Override
    public void run() {
        new richard.gamestudio.team.quanglong.suongame.ChatDialog(owner.activity).show();
    }

    
}
