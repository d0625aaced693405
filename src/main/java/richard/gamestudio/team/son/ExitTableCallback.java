/*
 * When the exit-table dialog completes, control goes back to the activity through onTableReady.
 */
package richard.gamestudio.team.son;

class ExitTableCallback implements richard.gamestudio.engine.CompletionListener {

    final ExitTableDialogTask parent;

    ExitTableCallback(ExitTableDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        parent.activity.onTableReady();
    }
}
