package unnamed;

/**
 * Stands in for AndEngine: the texture region factory (TextureRegionFactory), obfuscated name.
 */
public class lt extends TextureRegionFactory {
	public static Texture a(TextureConfig atlas, BaseBitmapSource source, int pX, int pY) {
		return createRegion(atlas, source, pX, pY);
	}
}
