package unnamed;

/**
 * Stands in for AndEngine: the touch options (TouchOptions): multi-touch and update-thread flags it keeps.
 */
public class TouchOptions {
	protected boolean multiTouch, runOnUpdateThread;

	public TouchOptions a(boolean m) { multiTouch = m; return this; }
	public TouchOptions setMultiTouch(boolean m) { multiTouch = m; return this; }
	public TouchOptions setRunOnUpdateThread(boolean r) { runOnUpdateThread = r; return this; }
}
