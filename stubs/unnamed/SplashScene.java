package unnamed;

/**
 * Stands in for AndEngine: the splash scene (Scene shown while loading).
 */
public class SplashScene extends Scene {
	public SplashScene() { }
}
