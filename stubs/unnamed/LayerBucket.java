package unnamed;

/**
 * Stands in for AndEngine: the scene (Scene), readable name.
 */
public class LayerBucket extends Layer {
	public LayerBucket() { }
}
