/*
 * Resets every chip sprite in the activity's placedChips list through GameUtils.resetSprite, then
 * empties the list so that no chips stay pending.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.son.GameUtils;

import unnamed.GameEvent;

class ClearPendingRunnable implements Runnable {
	final BauCua_Activity activity;

	ClearPendingRunnable(BauCua_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for (int i = 0; i < activity.placedChips.size(); i++) {
			GameUtils.resetSprite((GameEvent) activity.placedChips.get(i));
		}
		activity.placedChips.clear();
	}
}
