package unnamed;

/**
 * Stands in for AndEngine: the scene (Scene), readable name.
 */
public class EntityLayer extends Scene {
	public EntityLayer() { }
}
