package unnamed;

/**
 * Stands in for AndEngine: the font manager (FontManager): a token the font factories take.
 */
public class FontManager {
}
