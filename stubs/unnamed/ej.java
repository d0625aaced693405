package unnamed;

/**
 * Stands in for AndEngine: the resolution policy (FillResolutionPolicy: the view fills the screen).
 */
public class ej {
	public ej() { }
}
