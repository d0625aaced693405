/*
 * Counts the betting countdown down by one on each delay event. It updates the shown whole count,
 * opens or closes betting, toggles the ready overlay, and stops auto-reset once the count reaches
 * zero.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.DelayAction;
import unnamed.DelayListener;

class CountdownTick implements DelayListener {
	final DuanguaActivity activity;

	CountdownTick(DuanguaActivity duangua) {
		activity = duangua;
	}

	@Override
	public void onTimePassed(DelayAction unused) {
		if (activity.pendingBets > 0) {
			activity.pendingBets--;

			// The text changes only on exact thousands: going from 30000 to 29999 leaves it
			// unchanged, while 29000 shows 29.
			if (activity.pendingBets % 1000 == 0) {
				activity.progressWheel.setStyle(6);
				activity.progressWheel.setText(Integer
						.toString(activity.pendingBets / 1000));
			}
			
			if ((activity.pendingBets/1000 <= 29) || activity.hasAnyBet())
			{
				activity.canBet = true;
				activity.scene.detach(activity.readyOverlay);
			}
				
			// This check runs after the one above, so at 500 or below betting closes even when a
			// bet already exists.
			if (activity.pendingBets <= 500) {
				activity.canBet = false;
				activity.scene.attach(activity.readyOverlay);
			}

			if (activity.pendingBets == 0)
				activity.updateTimer.setAutoReset(false);
		}
	}
}
