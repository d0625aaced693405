package unnamed;

/**
 * Stands in for AndEngine: the font factory (FontFactory), obfuscated name.
 */
public class it extends FontLoader {
	public static void a(String path) { setAssetBasePath(path); }
}
