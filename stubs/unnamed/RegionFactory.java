package unnamed;

/**
 * Stands in for AndEngine: the texture region factory (TextureRegionFactory.extractFromTexture), readable name.
 */
public class RegionFactory extends TextureRegionFactory {
}
