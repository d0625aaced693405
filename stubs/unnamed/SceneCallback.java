package unnamed;

/**
 * Stands in for AndEngine: the create-scene callback, readable name.
 */
public abstract class SceneCallback extends mg {
}
