/*
 * A completion listener whose onComplete builds and shows a new ResultDialog on
 * BaseStudioActivity.activity; the owner reference is not read.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.team.nguyen.ResultDialog;

class ShowResultDialog implements CompletionListener {
    final ResultDialogRunnable owner;

    ShowResultDialog(ResultDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        new ResultDialog(BaseStudioActivity.activity).show();
    }
}
