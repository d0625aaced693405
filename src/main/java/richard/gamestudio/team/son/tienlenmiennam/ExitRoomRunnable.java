/*
 * Leaves the game table. It sends a packet on the activity's connection, opens the room-list
 * activity, picks one of seven enter animations at random, finishes this activity and requests
 * garbage collection.
 */
package richard.gamestudio.team.son.tienlenmiennam;

import android.content.Intent;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.StudioUtils;

import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

class ExitRoomRunnable implements Runnable {

    final TienLenMienNam_Activity activity;

    ExitRoomRunnable(TienLenMienNam_Activity instance) {
        this.activity = instance;
    }

    @Override
    public void run() {
        // message 928 is sent before returning to the room list
        Packet pk = new Packet((short) 928);
        activity.connection.send(pk);

        Intent i = new Intent(BaseStudioActivity.instance, ChooseRoomActivity.class);
        // CLEAR_TOP reuses an existing room-list activity and closes anything above it; NEW_TASK
        // allows the start even though the intent is built from a shared static context.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(i);
        
        int[] animations = new int[] { R.anim.fade_in, R.anim.push_left_in,
        		R.anim.push_right_in, R.anim.slide_down, R.anim.zoom_in,
                R.anim.push_bot_in, R.anim.push_top_in };
        // The random index is drawn for the range 0 to the array length 7 and indexes the array
        // directly, so it has to fall in 0..6.
        activity.overridePendingTransition(animations[StudioUtils.randomAbsInRange(0, animations.length)], R.anim.move);
        activity.finish();
        System.gc();
		Runtime.getRuntime().gc();
    }
}
