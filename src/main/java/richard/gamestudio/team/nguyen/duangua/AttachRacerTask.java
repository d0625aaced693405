/*
 * On the update thread, removes the race-model effect at the stored index from both the scene's
 * touch areas and the scene's attached children, before the new racer is attached.
 */
package richard.gamestudio.team.nguyen.duangua;

import unnamed.Drawable;
import unnamed.GameEvent;

class AttachRacerTask implements Runnable {
	final StartRaceAction			outer;
	private final int	index;

	AttachRacerTask(StartRaceAction outer, int index) {
		this.outer = outer;
		this.index = index;
	}

	@Override
	public void run() {
		outer.activity.scene.unregisterTouchArea((Drawable) outer.activity.raceModel.effects.get(this.index));
		outer.activity.scene.detach((GameEvent) outer.activity.raceModel.effects.get(this.index));
	}
}
