/*
 * A timer task for a new round. It hides the status label, switches the board to the betting side,
 * plays the wait sound if one is loaded, and resets the first fifteen cells with their multipliers
 * from cellValues.
 */
package richard.gamestudio.team.nguyen.duangua;

import java.util.TimerTask;

class RaceStartTask extends TimerTask {
    final DuaNgua_Activity activity;

    RaceStartTask(DuaNgua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.statusLabel.setVisible(false);
        activity.setBoardSide(true);
        if (activity.waitSound != null) {
            activity.waitSound.play();
        }
        for (int i = 0; i < 15; ++i) {
            activity.cells.get(i).reset();
            activity.cells.get(i).setMultiplier(activity.cellValues[i]);
        }
    }
}
