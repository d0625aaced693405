/*
 * Leaves the table: sends a packet with code 928, starts the room chooser, plays a randomly picked
 * enter transition, finishes this activity and asks for garbage collection.
 */
package richard.gamestudio.team.son.phom;

import android.content.Intent;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.StudioUtils;

import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

class ExitToRoomRunnable implements Runnable {
	private final Phom_Activity activity;
	ExitToRoomRunnable(Phom_Activity activity) { this.activity = activity; }
	
	@Override
	public void run() {
		activity.connection.send(new Packet((short) 928));
		final Intent intent = new Intent(BaseStudioActivity.instance, ChooseRoomActivity.class);
		// CLEAR_TOP brings an existing room chooser forward and removes the activities above it,
		// instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		final int[] transitions = new int[] {R.anim.fade_in, R.anim.push_left_in, R.anim.push_right_in,
				R.anim.slide_down, R.anim.zoom_in, R.anim.push_bot_in, R.anim.push_top_in};
		int index = StudioUtils.randomAbsInRange(0, transitions.length);
		// overridePendingTransition is called right after startActivity so that it applies to this
		// switch.
		activity.overridePendingTransition(transitions[index], R.anim.move);
		activity.finish();
		// Both gc calls are only requests, and the runtime may ignore them.
		System.gc();
		Runtime.getRuntime().gc();
	}
}
