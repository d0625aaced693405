package unnamed;

/**
 * Stands in for AndEngine: the scene (Scene), readable name.
 */
public class Layer extends GameScene {
	public Layer() { }
}
