package unnamed;

/**
 * Stands in for AndEngine: the texture options (TextureOptions): filtering flags it keeps.
 */
public class ju {
	public static final ju f = new ju("BILINEAR_PREMULTIPLYALPHA");
	public final String name;

	protected ju(String pName) { name = pName; }

	@Override
	public String toString() { return name; }
}
