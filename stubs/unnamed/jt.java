package unnamed;

/**
 * Stands in for AndEngine: the texture manager (TextureManager), obfuscated name.
 */
public class jt extends ParserContext {
	public jt() { }
}
