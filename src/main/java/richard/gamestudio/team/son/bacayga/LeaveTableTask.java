/*
 * Leaves the table: it sends the server a packet, opens the room-choice screen with a randomly
 * picked enter animation, then finishes this activity and requests garbage collection.
 */
package richard.gamestudio.team.son.bacayga;

import android.content.Intent;

import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.StudioUtils;

import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

class LeaveTableTask implements Runnable {
    final TestBaseActivity activity;

    LeaveTableTask(TestBaseActivity owner) {
        this.activity = owner;
    }

    @Override
    public void run() {
        this.activity.connection.send(new Packet((short) 928));
        Intent intent = new Intent(this.activity, ChooseRoomActivity.class);
        intent.addFlags(67108864);
        intent.addFlags(268435456);
        this.activity.startActivity(intent);
        int[] inAnims = new int[]{R.anim.fade_in, R.anim.push_left_in, R.anim.push_right_in, R.anim.slide_down, R.anim.zoom_in, R.anim.push_bot_in, R.anim.push_top_in};
        // The upper bound passed is the array length, so the helper must return a value below it
        // for the pick to be a valid index; the exit animation is always R.anim.move.
        this.activity.overridePendingTransition(inAnims[StudioUtils.randomAbsInRange(0, inAnims.length)], R.anim.move);
        this.activity.finish();
        System.gc();
        Runtime.getRuntime().gc();
    }
}
