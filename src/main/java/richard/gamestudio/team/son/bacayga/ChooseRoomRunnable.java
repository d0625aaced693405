/*
 * Leaves the table for the room list. It sends packet 928 and starts ChooseRoomActivity with the
 * clear-top and new-task flags. It then plays a randomly chosen entry animation, finishes this
 * activity and requests garbage collection.
 */
package richard.gamestudio.team.son.bacayga;

import android.content.Intent;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.StudioUtils;

import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

class ChooseRoomRunnable implements Runnable {
	final BaCayGa_Activity activity;

	ChooseRoomRunnable(final BaCayGa_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.connection.send(new Packet((short) 928));
		Intent goHome = new Intent(BaseStudioActivity.instance,
				ChooseRoomActivity.class);
		goHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		goHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(goHome);
		// One of these seven enter animations is picked at random on each exit, and R.anim.move is
		// always the exit animation.
		int[] animations = { R.anim.fade_in, R.anim.push_left_in,
				R.anim.push_right_in, R.anim.slide_down, R.anim.zoom_in,
				R.anim.push_bot_in, R.anim.push_top_in };
		activity.overridePendingTransition(
				animations[StudioUtils.randomAbsInRange(0, animations.length)],
				R.anim.move);
		activity.finish();
		System.gc();
		Runtime.getRuntime().gc();
	}
}
