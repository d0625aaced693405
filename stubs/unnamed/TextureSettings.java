package unnamed;

/**
 * Stands in for AndEngine: the texture options (TextureOptions), readable name.
 */
public class TextureSettings extends ju {
	public static final TextureSettings TEXTURE_OPTIONS = new TextureSettings("BILINEAR_PREMULTIPLYALPHA");

	protected TextureSettings(String pName) { super(pName); }
}
