/*
 * Leaves the room. It sends a packet built from code 928 on the activity's connection, opens
 * ChooseRoomActivity with CLEAR_TOP and NEW_TASK, and picks one of seven entry animations at
 * random. It then finishes the current activity and asks the runtime for garbage collection.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.content.Intent;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.StudioUtils;

import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

class ExitRoomRunnable implements Runnable {
    final DuaNgua_Activity activity;

    ExitRoomRunnable(DuaNgua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.connection.send(new Packet((short) 928));
        Intent i = new Intent(BaseStudioActivity.instance,
                ChooseRoomActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing ChooseRoomActivity in its
        // task.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i);
        int[] ids = {R.anim.fade_in, R.anim.push_left_in,
                R.anim.push_right_in, R.anim.slide_down,
                R.anim.zoom_in, R.anim.push_bot_in, R.anim.push_top_in};
        int id = StudioUtils.randomAbsInRange(0, ids.length);
        // close this activity
        activity.overridePendingTransition(ids[id], R.anim.move);
        activity.finish();
        System.gc();
        Runtime.getRuntime().gc();
    }
}
