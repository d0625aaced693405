package unnamed;

/**
 * Stands in for AndEngine: the populate-scene callback, readable name.
 */
public abstract class PopulateCallback extends mh {
}
