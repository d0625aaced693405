package unnamed;

/**
 * Stands in for AndEngine: the resolution policy (RatioResolutionPolicy): the screen is not scaled, as nothing is drawn.
 */
public class ResolutionPolicy extends ej {
	public ResolutionPolicy() { }

	public ResolutionPolicy(float pWidth, float pHeight) { }
}
