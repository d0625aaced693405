/*
 * Leaves the table: it sends packet 928, opens the room chooser as the top activity in a new task,
 * plays a randomly chosen enter animation, finishes this activity and asks for garbage collection.
 */
package richard.gamestudio.team.vuong.quaybai;

import android.content.Intent;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.StudioUtils;

import viet.casino.bigfun.ChooseRoomActivity;
import viet.casino.bigfun.R;

class ExitToRoomTask implements Runnable
{
	final QuayBai_Activity activity;

	ExitToRoomTask(QuayBai_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.connection.send(new Packet((short) 928));
		Intent intent = new Intent(BaseStudioActivity.instance, ChooseRoomActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// overridePendingTransition follows startActivity directly, so it applies to this
		// transition.
		activity.startActivity(intent);
		int[] randomAnim = new int[]
		{ R.anim.fade_in, R.anim.push_left_in, R.anim.push_right_in, R.anim.slide_down, R.anim.zoom_in, R.anim.push_bot_in, R.anim.push_top_in };

		// Picks one of the seven enter animations; the exit animation is always move.
		activity.overridePendingTransition(randomAnim[StudioUtils.randomAbsInRange(0, randomAnim.length)], R.anim.move);
		activity.finish();
		System.gc();
		Runtime.getRuntime().gc();
	}
}
