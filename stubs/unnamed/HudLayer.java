package unnamed;

/**
 * Stands in for AndEngine: the camera's HUD (HUD), readable name.
 */
public class HudLayer extends Scene {
	public HudLayer() { }
}
