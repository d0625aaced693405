package unnamed;

/**
 * Stands in for AndEngine: the entity helpers: detaching an entity from its parent.
 */
public final class SceneUtils {
	private SceneUtils() { }

	public static void detach(ep entity) { if (entity != null) entity.detachSelf(); }
}
