package unnamed;

/**
 * Stands in for AndEngine: the resolution policy (RatioResolutionPolicy: keeps the given width to height).
 */
public class ResolutionPolicy extends ej {
	public final float ratioWidth, ratioHeight;

	public ResolutionPolicy() { this(0, 0); }

	public ResolutionPolicy(float pWidth, float pHeight) { ratioWidth = pWidth; ratioHeight = pHeight; }
}
