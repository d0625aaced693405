/*
 * When called, starts the top-right bet button blinking. The null check skips this when the
 * activity has no button panel.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.CompletionListener;

class RollButtonListener implements CompletionListener {
	final BauCua_Activity activity;

	RollButtonListener(BauCua_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		if (activity.betButtonPanel != null) {
			activity.betButtonPanel.topRightButton
					.setBlinking(true);
		}
	}
}
