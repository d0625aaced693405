package unnamed;

/**
 * Stands in for AndEngine: the font factory (FontFactory), readable name.
 */
public class FontLoader extends FontFactory {
}
