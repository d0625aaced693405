/*
 * Shows an ExitDialog of type EXIT_TABLE on the shared BaseStudioActivity.activity. An
 * ExitTableCallback is attached, and when the dialog completes it calls onTableReady on this
 * task's activity.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.BaseStudioActivity;

class ExitTableDialogTask implements Runnable {

    final SonBaseBaiActivity activity;

    ExitTableDialogTask(SonBaseBaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        richard.gamestudio.team.quanglong.suongame.ExitDialog dialog =
                new richard.gamestudio.team.quanglong.suongame.ExitDialog(BaseStudioActivity.activity,
                        richard.gamestudio.team.quanglong.suongame.ExitType.EXIT_TABLE);
        // The listener is attached before show, so it is already in place by the time the dialog
        // can first complete.
        dialog.listener = new ExitTableCallback(this);
        dialog.show();
    }
}
