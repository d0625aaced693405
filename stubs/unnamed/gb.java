package unnamed;

/**
 * Stands in for AndEngine: the shape with a size (Shape/RectangularShape).
 */
public abstract class gb extends SpriteGroup {
	protected gb() { }

	protected gb(float pX, float pY, float pWidth, float pHeight, GameEnvironment pVbom) {
		setPosition(pX, pY);
		setSize(pWidth, pHeight);
		vbom = pVbom;
	}
}
