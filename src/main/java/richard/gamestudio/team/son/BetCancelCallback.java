/*
 * Clears the activity's soundPlayer bet dialog reference on cancel, so ShowBetDialogTask builds a
 * fresh dialog on its next run.
 */
package richard.gamestudio.team.son;

class BetCancelCallback implements richard.gamestudio.engine.CompletionListener {

    final ShowBetDialogTask parent;

    BetCancelCallback(ShowBetDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        parent.parent.activity.soundPlayer = null;
    }
}
