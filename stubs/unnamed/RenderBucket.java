package unnamed;

/**
 * Stands in for AndEngine: the camera's HUD (HUD: a scene over the scene), readable name.
 */
public class RenderBucket extends Scene {
	public RenderBucket() { }
}
