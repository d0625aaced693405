/*
 * Runnable that leaves the game for ChooseGameActivity with a randomly chosen entry animation,
 * then finishes this activity and requests garbage collection.
 */
package richard.gamestudio.team.vuong.banca;

import android.content.Intent;

import richard.gamestudio.engine.StudioUtils;

import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.R;

class ReturnToMenuTask implements Runnable {
	final BanCaActivity activity;

	ReturnToMenuTask(BanCaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity, ChooseGameActivity.class);
		// Together with FLAG_ACTIVITY_NEW_TASK, this reuses an existing menu instance and clears
		// the activities above it instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);

		int[] animationIds = {R.anim.fade_in,
				R.anim.push_left_in,
				R.anim.push_right_in,
				R.anim.slide_down,
				R.anim.zoom_in,
				R.anim.push_bot_in,
				R.anim.push_top_in};

		// Android applies a pending transition only when it is set right after startActivity or
		// finish, so it comes before finish here.
		activity.overridePendingTransition(
				animationIds[StudioUtils.randomAbsInRange(0, animationIds.length)],
				R.anim.move);

		activity.finish();
		System.gc();
		Runtime.getRuntime().gc();
	}
}
