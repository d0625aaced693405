package unnamed;

import android.view.MotionEvent;

/**
 * Stands in for AndEngine: the touch event (TouchEvent), obfuscated name.
 */
public class ij extends TouchEvent {
	public ij(float pX, float pY, int pAction, int pPointerId, MotionEvent pMotionEvent) {
		super(pX, pY, pAction, pPointerId, pMotionEvent);
	}
}
