package unnamed;

/**
 * Stands in for AndEngine: the populate-scene callback, readable name; the engine hands this one to every spelling of the hook.
 */
public abstract class OnPopulateSceneCallback extends PopulateCallback {
}
