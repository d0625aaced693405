/*
 * Leaves the table on the UI thread, where onExitConfirmed posts it. It sends command 928 to the
 * server, opens the room chooser and finishes the activity.
 */
package richard.gamestudio.team.son.xocdia;

import android.content.Intent;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.StudioUtils;

import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

class LeaveTableTask implements Runnable {
    final XocDia_Activity activity;

    LeaveTableTask(XocDia_Activity tableActivity) {
        activity = tableActivity;
    }

    @Override
    public void run() {
        activity.connection.send(new Packet((short) 928));
        final Intent intent = new Intent(BaseStudioActivity.instance, ChooseRoomActivity.class);
        // CLEAR_TOP with NEW_TASK brings an existing room chooser forward and drops the activities
        // above it, rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        int[] resIds = {
                    R.anim.fade_in, R.anim.push_left_in, R.anim.push_right_in,
                    R.anim.slide_down, R.anim.zoom_in, R.anim.push_bot_in, R.anim.push_top_in
        };
        // The room chooser enters with one of seven animations picked at random, while the table
        // always leaves with R.anim.move.
        activity.overridePendingTransition(resIds[StudioUtils.randomAbsInRange(0, resIds.length)],
                R.anim.move);
        activity.finish();
        // Both calls only request a collection and do not guarantee that one runs.
        System.gc();
        Runtime.getRuntime().gc();
    }
}
