package unnamed;

/**
 * Stands in for AndEngine: the rectangle (Rectangle): a coloured box of the given size.
 */
public class fp extends gb {
	public fp(float pX, float pY, float pWidth, float pHeight, GameEnvironment pVbom) {
		super(pX, pY, pWidth, pHeight, pVbom);
	}

	public boolean a(fp other) { return collidesWith(other); }
}
