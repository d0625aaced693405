/*
 * Holds only a touch point and its action.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * Stands in for AndEngine: the touch event (TouchEvent): a point in scene coordinates and its action
 * (MotionEvent's ACTION_DOWN, ACTION_MOVE, ACTION_UP, ACTION_CANCEL).
 */
public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN, ACTION_UP = MotionEvent.ACTION_UP,
			ACTION_MOVE = MotionEvent.ACTION_MOVE, ACTION_CANCEL = MotionEvent.ACTION_CANCEL;
	protected float x, y;
	protected int action;

	/**
	 * Pointer id and MotionEvent are dropped, unlike AndEngine's TouchEvent, which keeps them.
	 */
	public TouchEvent(float pX, float pY, int pAction, int pPointerId, MotionEvent pMotionEvent) {
		x = pX; y = pY; action = pAction;
	}

	public float getX() { return x; }
	public float getY() { return y; }
	public float b() { return x; }
	public float c() { return y; }
	public int getAction() { return action; }
	public boolean isActionDown() { return action == ACTION_DOWN; }
	public boolean isActionUp() { return action == ACTION_UP; }
	public boolean isActionCancel() { return action == ACTION_CANCEL; }
	public boolean f() { return isActionDown(); }
	public boolean g() { return isActionUp(); }
	public boolean isDown() { return isActionDown(); }
	public boolean isPressed() { return isActionDown(); }
	public boolean isTap() { return isActionDown(); }
	public boolean isUp() { return isActionUp(); }
}
