/*
 * Runs on the UI thread after a back press and builds the two exit listeners for this activity,
 * one for returning to room selection and one for cancelling.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.CompletionListener;

class BackPressTask implements Runnable {
    final NguyenBaseGame activity;

    BackPressTask(NguyenBaseGame activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CompletionListener returnToRooms = new ReturnToRoomListener(this);
        CompletionListener cancel = new CancelExitListener(this);
    }
}
