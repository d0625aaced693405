package unnamed;

/**
 * Stands in for AndEngine: the texture manager (TextureManager), under the name the app gives it.
 */
public class TextureOptions extends jt {
	public TextureOptions() { }
}
