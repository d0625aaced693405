package unnamed;

/**
 * Stands in for AndEngine: the camera's HUD (HUD), obfuscated name.
 */
public class dr extends RenderBucket {
	public dr() { }
}
