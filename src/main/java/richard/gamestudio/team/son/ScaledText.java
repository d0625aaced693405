/*
 * A gt whose constructor applies m(1.5f) and a(mr.d), so every label built with it shares those
 * settings.
 */
package richard.gamestudio.team.son;

import unnamed.gt;
import unnamed.GameContext;
import unnamed.GameEnvironment;
import unnamed.mr;

public class ScaledText extends gt {

	public ScaledText(float cx, float cy, GameContext ds,
			CharSequence playerName, int i, GameEnvironment scene) {
		super(cx, cy, ds, playerName,  i,
				scene);
		m(1.5f);
		a(mr.d);
	}

}
