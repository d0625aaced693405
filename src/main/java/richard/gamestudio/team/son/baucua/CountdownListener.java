/*
 * On each delay tick, takes 1000 off the activity's countdown and starts a round, passing true
 * while the remainder is between 3000 and 30000 inclusive.
 */
package richard.gamestudio.team.son.baucua;

import unnamed.DelayAction;
import unnamed.DelayListener;

class CountdownListener implements DelayListener {
	final BauCua_Activity activity;

	CountdownListener(BauCua_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimePassed(DelayAction event) {
		// Example: from 35000, the ticks give 34000 to 31000 with false, 30000 to 3000 with true,
		// then 2000, 1000 and 0 with false. Below 1000, a tick does nothing.
		if (activity.countdown >= 1000) {
			activity.countdown -= 1000;
			if (activity.countdown >= 3000 && activity.countdown <= 30000) {
				activity.startGameRound(true);
			} else {
				activity.startGameRound(false);
			}
		}
	}
}
