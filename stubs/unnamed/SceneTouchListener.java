package unnamed;

/**
 * Stands in for AndEngine: the scene touch listener, readable name.
 */
public interface SceneTouchListener extends TouchListener {
}
