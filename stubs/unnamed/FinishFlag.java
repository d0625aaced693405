package unnamed;

/**
 * Stands in for AndEngine: the rectangle (Rectangle), readable name.
 */
public class FinishFlag extends fp {
	public FinishFlag(float pX, float pY, float pWidth, float pHeight, GameEnvironment pVbom) {
		super(pX, pY, pWidth, pHeight, pVbom);
	}
}
