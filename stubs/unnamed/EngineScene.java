package unnamed;

/**
 * Stands in for AndEngine: the camera's HUD (HUD), readable name.
 */
public class EngineScene extends Scene {
	public EngineScene() { }
}
