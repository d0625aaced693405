/*
 * Modifier on a ProgressBar's knob, built with the bar's initial value as its duration. Each b
 * callback sets the track's d() from the knob's h() and places the track the same way updateLayout
 * does. The c callback sets value to total, re-runs updateLayout, and calls a with the new value,
 * knob.h() and 0.
 */
package richard.gamestudio.team.son;

import unnamed.ep;
import unnamed.fb;

class ProgressMoveModifier extends fb {
	final ProgressBar bar;

	ProgressMoveModifier(ProgressBar bar,
			float duration, float vUp, float vDown) {
		super( duration, vUp, vDown);
		this.bar = bar;
	}
 

	protected void onProgress(float pSecondsElapsed, ep arg1) {
		super.b(pSecondsElapsed,  arg1);

		bar.track.d(bar.knob.h());
		bar.track.a( (float) ( bar.track.j()) / 2 + ( float)bar.startCap.j());

	}

	protected void onProgressEnd(ep arg0) {
		super.c( arg0);
		bar.value = bar.total;
		bar.updateLayout();
		a( bar.value, bar.knob.h(), 0);
	}

	@Override
	protected void b(float f, Object o) {
		onProgress(f, (ep) o);
	}

	@Override
	protected void c(Object o) {
		onProgressEnd((ep) o);
	}
}
