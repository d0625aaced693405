package unnamed;

/**
 * Stands in for AndEngine: the texture region factory, readable name.
 */
public class TextureRegionLoader extends TextureRegionFactory {
}
