/*
 * On the update thread, removes the race-model effect at the stored index from both the scene's
 * touch areas and the scene's attached children, so a racer can be replaced.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.Drawable;
import unnamed.GameEvent;

class AttachNewRacerTask implements Runnable {
	final ReplaceOrAddRacerAction		outer;
	private final int	index;

	AttachNewRacerTask(ReplaceOrAddRacerAction outer, int j) {
		this.outer = outer;
		index = j;
	}

	@Override
	public void run() {
		outer.activity.scene.unregisterTouchArea((Drawable) outer.activity.raceModel.effects.get(index));
		outer.activity.scene.detach((GameEvent) outer.activity.raceModel.effects.get(index));
	}
}
