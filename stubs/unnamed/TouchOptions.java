package unnamed;

/**
 * Stands in for AndEngine: the touch options (TouchOptions): multi-touch and update-thread flags (touches come one
 * at a time, on the update thread).
 */
public class TouchOptions {
	public TouchOptions a(boolean m) { return this; }
	public TouchOptions setMultiTouch(boolean m) { return this; }
	public TouchOptions setRunOnUpdateThread(boolean r) { return this; }
}
