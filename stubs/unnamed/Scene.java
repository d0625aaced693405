package unnamed;

/**
 * Stands in for AndEngine: the scene (Scene); kept name of the scene (also fx, TouchLayer).
 */
public class Scene extends LayerBucket {
	public Scene() { }
}
