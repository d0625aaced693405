/*
 * A bet cell that places a bet when pressed. If the local seat's gold covers the current level, it
 * adds that level's value to activity.betAmounts at this cell's index and calls sendBets, but only
 * while activity.highlighted is set; otherwise it shows a toast. If gold falls short, it either
 * lowers the level to the highest one the seat can afford or shows a different toast.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.TouchEvent;
import unnamed.GameContext;
import unnamed.Texture;
import unnamed.GameEnvironment;

class PlaceBetButton extends BetAmountLabel {
    final DuaNgua_Activity activity;

    PlaceBetButton(DuaNgua_Activity activity, int index,
                   float posX, float posY, GameContext gameContext,
                   int multiplier, Texture region, GameEnvironment gameEnvironment) {
        super(index, posX, posY, gameContext, multiplier, region, gameEnvironment);
        this.activity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event,
                                 float touchX, float touchY) {
        if (event.isPressed()) {
            // Gold is checked before the betting window, so a player short of gold never sees the
            // closed-window toast.
            if (activity.localSeat.data.gold >= DuaNgua_Activity.betValues[activity.betLevel]) {
                if (activity.highlighted) {
                    activity.betAmounts[index] += DuaNgua_Activity.betValues[activity.betLevel];
                    activity.sendBets();
                    return true;
                } else {
                    activity.showToast("Hết thời gian đặt cược. Vui lòng chờ lượt đua mới");
                }
            } else if (activity.localSeat.data.gold >= activity.localPlayer.gold) {
                // Fall back to the highest bet level the player can still afford
                int highLev = 0;
                // Only levels up to the current one are checked, and the last affordable one is
                // kept. With gold covering levels 0 and 1 but not 2, and betLevel 3, highLev ends
                // at 1. If no level is affordable, it stays 0.
                for (int i = 0; i <= activity.betLevel; ++i) {
                    if (activity.localSeat.data.gold >= DuaNgua_Activity.betValues[i]) {
                        highLev = i;
                    }
                }
                activity.betLevel = highLev;
                activity.betBoard.highlightForBet(activity.localSeat.data.gold);
                activity.betBoard.select(activity.betLevel);
            } else {
                activity.showToast("Không đủ tiền để đặt cược");
            }
        }
        // Only an accepted bet returns true; every other path, including the level fallback,
        // leaves the event unconsumed.
        return false;
    }
}
