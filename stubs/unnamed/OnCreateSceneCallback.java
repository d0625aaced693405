package unnamed;

/**
 * Stands in for AndEngine: the create-scene callback, readable name; the engine hands this one to every spelling of the hook.
 */
public abstract class OnCreateSceneCallback extends SceneCallback {
}
