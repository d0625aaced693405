/*
 * Clears the finished round on the engine's update thread, where resetRound posts it. Each chip
 * sprite in chipViews is reset and removed, then the local per-slot totals are zeroed so the next
 * bet report starts from zero.
 */
package richard.gamestudio.team.son.xocdia;

import java.util.Arrays;

import richard.gamestudio.team.son.GameUtils;

import unnamed.GameEvent;

class ClearRoundTask implements Runnable {
    final XocDia_Activity activity;

    ClearRoundTask(XocDia_Activity tableActivity) {
        activity = tableActivity;
    }

    @Override
    public void run() {
        while (activity.chipViews.size() > 0) {
            GameEvent m = (GameEvent) activity.chipViews.get(0);
            GameUtils.resetSprite(m);
            activity.chipViews.remove(0);
        }
        activity.chipViews.clear();
        Arrays.fill(activity.totalBets, 0);
    }

}
