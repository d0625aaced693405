/*
 * A board row for one race round, where row picks what happens on attach. Row 0 stores the round
 * number in tickCount, shows it with a question mark, and lets every seat show its change. For a
 * local seat with a positive pending change it also plays the win sound and a toast. Row 1 shows
 * the stored number, this round's number and the multiplier of cells[phase]. The update method
 * resets state 1 to 0 once x reaches finishPosition.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.BoardScene;
import unnamed.GameContext;
import unnamed.Texture;
import unnamed.GameEnvironment;

class RaceRound extends BoardScene {
    final DuaNgua_Activity activity;
    private final int roundIndex;

    RaceRound(DuaNgua_Activity activity, int row, float posX,
              float posY, GameContext gameContext, Texture blank, GameEnvironment env, int roundIndex) {
        super(row, posX, posY, gameContext, blank, env);
        this.activity = activity;
        this.roundIndex = roundIndex;
    }

    @Override
    public void attachTo(BoardScene scene) {
        // The two row checks are separate ifs, and a row other than 0 or 1 does nothing here.
        if (row == 0) {
            activity.tickCount = (roundIndex + 1);
            // roundIndex counts from zero, so round index 0 displays as "1 - ?".
            activity.statusLabel.setText((roundIndex + 1) + " - ?");
            activity.statusLabel.setVisible(true);
            // showChange runs for every seat whether or not the sound played; a null winSound
            // skips only the sound and the toast.
            for (int i = 0; i < activity.seats.size(); ++i) {
                if (activity.seats.get(i).data.sessionId == activity.localPlayer.sessionId &&
                        activity.seats.get(i).pendingChange > 0 &&
                        activity.winSound != null) {
                    activity.winSound.play();
                    activity.showToast("Win");
                }
                activity.seats.get(i).showChange();
            }
        } if (row == 1) {
            activity.statusLabel.setText(
                    activity.tickCount + " - " + (roundIndex+1) +
                            "\nx" + activity.cells.get(activity.phase).multiplier);
            activity.statusLabel.setVisible(true);
        }
    }

    @Override
    public void updateLayout() {

    }

    @Override
    protected void u(float deltaTime) {
        super.u(deltaTime);
        if (getX() >= DuaNgua_Activity.finishPosition && state == 1) {
            setState(0);
        }
    }
}
