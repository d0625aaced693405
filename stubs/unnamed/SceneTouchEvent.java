package unnamed;

import android.view.MotionEvent;

/**
 * Stands in for AndEngine: the touch event (TouchEvent) as the engine creates it from the view's MotionEvents.
 */
public class SceneTouchEvent extends ij {
	public SceneTouchEvent(float pX, float pY, int pAction, int pPointerId, MotionEvent pMotionEvent) {
		super(pX, pY, pAction, pPointerId, pMotionEvent);
	}
}
