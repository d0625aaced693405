package unnamed;

/**
 * Stands in for AndEngine: the create-resources callback, readable name.
 */
public abstract class ResourcesCallback extends mf {
}
