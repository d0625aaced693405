/*
 * Completion listener that posts a ShowBetDialogTask to the activity's UI thread, so the bet
 * dialog is built and shown there.
 */
package richard.gamestudio.team.son;

class RefreshTriggerCallback implements richard.gamestudio.engine.CompletionListener {

    final SonBaseBaiActivity activity;

    RefreshTriggerCallback(SonBaseBaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.runOnUiThread(new ShowBetDialogTask(this));
    }
}
