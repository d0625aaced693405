/*
 * Timer callback that shakes the bowl. While the bowl is in place and the table is unlocked, it
 * stamps the shake time, marks the table as shaken, plays the sound (ignoring any failure) and
 * restarts the scale effects.
 */
package richard.gamestudio.team.son.offline.xocdia;

import unnamed.TimerCallback;

class RollTimerCallback implements TimerCallback {
	final XocDiaTable table;
	private final ActivityXocDiaOffline activity;

	RollTimerCallback(XocDiaTable owner, ActivityXocDiaOffline act) {
		table = owner;
		activity = act;
	}

	@Override
	public void onTimer() {
		if (table.bowlInPlace) {
			if (!table.locked) {
				table.lastShakeTime = System.currentTimeMillis();
				table.shaken = true;
				try {
					activity.xocSound.play();
				} catch (Exception e) {
				}

				table.setChipColors();
				// rolled allows only one new result until BowlSprite's next press clears the flag.
				if (!table.rolled) {
					table.rolled = true;
					table.pickRoll();
				}
			}
		}
	}
}
