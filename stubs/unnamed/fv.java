package unnamed;

/**
 * Stands in for AndEngine: the scene touch listener (IOnSceneTouchListener): the scene calls
 * onSceneTouchEvent(scene, event) when no touch area took the event.
 */
public interface fv {
	boolean onSceneTouchEvent(GameScene scene, TouchEvent event);
}
