package unnamed;

/**
 * Stands in for AndEngine: the texture region (ITextureRegion) as a parameter type.
 */
public abstract class SpriteRegion {
	public abstract float getWidth();

	public abstract float getHeight();
}
