package unnamed;

/**
 * Stands in for AndEngine: the resolution policy (FillResolutionPolicy), readable name.
 */
public class ScreenFillPolicy extends ej {
	public ScreenFillPolicy() { }
}
