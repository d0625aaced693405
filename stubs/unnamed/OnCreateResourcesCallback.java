package unnamed;

/**
 * Stands in for AndEngine: the create-resources callback, readable name; the engine hands this one to every spelling of the hook.
 */
public abstract class OnCreateResourcesCallback extends ResourcesCallback {
}
