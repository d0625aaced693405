/*
 * A bar made of a start cap, a track whose d() is set from value, and a SpinningKnob that rides on
 * the track. The constructor lays these out from the initial progress, then puts a
 * ProgressMoveModifier on the knob. That modifier keeps the track matched to the knob's h() and,
 * in its end callback, sets value to total.
 */
package richard.gamestudio.team.son;

import unnamed.fp;
import unnamed.gj;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.mr;

public class ProgressBar extends gj {
	public gj startCap;
	public gj knob;
	public fp track;
	float total;
	public float value;
	private float trackWidth;

	public ProgressBar(float total, float progress, float x, float y,
			Texture cap, Texture face, Texture track, GameEnvironment context) {
		super(x, y, track, context);
		this.total = total;
		startCap = new gj(0.0F,  ( float)l() / 2, cap,
				context);
		startCap.a(startCap.j() / 2);
		d(startCap);
		this.track = new fp(0.0F, ( float)l()/2, 
				track. b(), l(), context);
		startCap.d(this.track);
		this.track.a(mr.e);
		knob = new SpinningKnob(this, 0.0F, (float)this.track.l() / 2, face,
				context);
		knob.m(0.8f);
		// The usable length leaves out one cap's j() at each end. It must be computed before
		// updateLayout, which divides by total, so total must be nonzero.
		trackWidth = j() - ( startCap.j() * 2);
		this.track.d(knob);
		this.value = progress;
		updateLayout();
		ProgressMoveModifier rotateModifier = new ProgressMoveModifier(this,
				this.value, knob.h(), 0);
		knob.a(rotateModifier);

	}

	public void updateLayout() {
		// Maps value/total onto trackWidth; for example, total 100, value 25 and trackWidth 400
		// give 100.
		track.d((value * trackWidth) / total);
		track.a(( float)track.j()/2 + ( float)startCap.j());
		knob.a(track.j());
	}
}
