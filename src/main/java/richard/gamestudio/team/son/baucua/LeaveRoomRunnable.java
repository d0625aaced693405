/*
 * Leaves the table in these steps. It sends a command-928 packet, opens the room chooser with a
 * cleared back stack, and picks a random entry transition from a fixed list. It then finishes this
 * activity and asks the runtime to collect garbage.
 */
package richard.gamestudio.team.son.baucua;

import android.content.Intent;

import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.StudioUtils;

import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

class LeaveRoomRunnable implements Runnable {
	final BauCua_Activity activity;

	LeaveRoomRunnable(BauCua_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Packet packet = new Packet((short) 928);
		activity.connection.send(packet);
		

		Intent intent = new Intent(activity, ChooseRoomActivity.class);
		// If a ChooseRoomActivity already runs in the task, CLEAR_TOP closes the activities above
		// it instead of stacking a new one on top.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);

		int[] anims = new int[] { R.anim.fade_in, R.anim.push_left_in,
				R.anim.push_right_in, R.anim.slide_down, R.anim.zoom_in,
				R.anim.push_bot_in, R.anim.push_top_in };
		// The index comes from StudioUtils.randomAbsInRange over 0 and the list length. This call
		// sits between startActivity and finish so that the override applies to this switch.
		activity.overridePendingTransition(
				anims[ StudioUtils.randomAbsInRange(0, anims.length)], R.anim.move);
		activity.finish();
		
		System.gc();
		Runtime.getRuntime().gc();
	}
}
