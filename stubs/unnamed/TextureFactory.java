package unnamed;

/**
 * Stands in for AndEngine: the texture region factory, readable name.
 */
public class TextureFactory extends TextureRegionFactory {
}
