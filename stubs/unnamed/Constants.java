package unnamed;

/**
 * Stands in for AndEngine: the texture options (TextureOptions), readable name.
 */
public class Constants extends ju {
	public static final Constants f = new Constants("BILINEAR_PREMULTIPLYALPHA");
	public static final Constants BILINEAR_PREMULTIPLYALPHA = f;
	public static final Constants DEFAULT = new Constants("DEFAULT");
	public static final Constants DEFAULT_FLAGS = DEFAULT;
	public static final Constants DEFAULT_OPTIONS = DEFAULT;
	public static final Constants TEXTURE_OPTIONS = f;

	protected Constants(String pName) { super(pName); }
}
