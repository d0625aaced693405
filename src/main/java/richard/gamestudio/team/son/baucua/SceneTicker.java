/*
 * A frame whose visibility follows the activity: each update shows it while playersActive is false
 * and hides it while playersActive is true.
 */
package richard.gamestudio.team.son.baucua;

import unnamed.FinishFlag;
import unnamed.GameEnvironment;

class SceneTicker extends FinishFlag {
	final BauCua_Activity activity;

	SceneTicker(BauCua_Activity activity, float x, float y, float width,
			float height, GameEnvironment environment) {
		super(x, y, width, height, environment);
		this.activity = activity;
	}

	@Override
	protected void u(float dt) {
		super.onManagedUpdate(dt);
		setVisible(!activity.playersActive);
	}
}
