package unnamed;

/**
 * Stands in for AndEngine: the camera (BoundCamera), obfuscated name.
 */
public class dn extends do_ {
	public dn(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
