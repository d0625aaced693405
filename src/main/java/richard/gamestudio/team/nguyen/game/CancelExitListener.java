/*
 * Completion listener for the cancel path of a back press; it only writes a debug log entry and
 * changes no state.
 */
package richard.gamestudio.team.nguyen.game;

import android.util.Log;

import richard.gamestudio.engine.CompletionListener;

class CancelExitListener implements CompletionListener {
    final BackPressTask task;

    CancelExitListener(BackPressTask task) {
        this.task = task;
    }

    @Override
    public void onComplete() {
        Log.d("DuanguaModel", "cancel Thoát game!");
    }
}
