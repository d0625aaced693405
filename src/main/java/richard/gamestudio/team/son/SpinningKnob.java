/*
 * A gj that, on every u call, runs the base update and then passes (n() - 4) % 360 to h. The value
 * steps by 4 per call whatever the elapsed time.
 */
package richard.gamestudio.team.son;

import unnamed.gj;
import unnamed.Texture;
import unnamed.GameEnvironment;

class SpinningKnob extends gj {
	final ProgressBar bar;

	SpinningKnob(ProgressBar bar, float cx, float cy, Texture face,
			GameEnvironment context) {
		super(cx, cy, face, context);
		this.bar = bar;
	}

	@Override
	protected void u(float pSecondsElapsed) {
		super.u( pSecondsElapsed);
		h((n() - 4) % 360);

	}
}
